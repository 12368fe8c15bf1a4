/*
 * An image step of view type 2 that behaves like StepViewImageUrl, except that title clicks are
 * unhooked after every display and taps on the image are not reported.
 */
package com.pelnenix.tbs.solutionssteps;

import android.content.Context;
import android.view.View;

import com.pelnenix.tbs.models.local.StepData;

public class StepViewImageBlurred extends StepViewImageUrl {

	public StepViewImageBlurred(Context context, IStepViewEventListener clickListener) {
		super(context, clickListener, 2);
	}

	@Override
	public void displayStep(StepData stepData) {

		super.displayStep(stepData);

		mStepTitleContainer.setOnClickListener(null);
	}

	@Override
	protected void addContentViewToContentLayout(View contentView) {
		super.addContentViewToContentLayout(contentView);
		// The base method set this view as the body's touch listener; clearing it means onTouch
		// never reports body clicks.
		mContentBodyView.setOnTouchListener(null);
	}
}
