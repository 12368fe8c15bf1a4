/*
 * Shows a StepDataBitmap's bitmap in an ImageView inside the step's content container. displayStep
 * sets the height and title, then opens the container without animation if the step is open, or
 * closes it if not. expand sets the bitmap and the blur state, then opens with the optional
 * animation, using the height from the last displayStep.
 */
package com.pelnenix.tbs.solutionssteps;

import android.content.Context;
import android.widget.ImageView;

import com.pelnenix.tbs.models.local.StepData;
import com.pelnenix.tbs.models.local.StepDataBitmap;

public class StepViewImageUrl extends StepView {

	protected ImageView imageContentBody = null;

	public StepViewImageUrl(Context context, IStepViewEventListener clickListener) {
		// View type 1.
		this(context, clickListener, 1);
	}

	public StepViewImageUrl(Context context, IStepViewEventListener clickListener, int viewType) {
		super(context, clickListener, viewType);
		createImageView();
		addContentViewToContentLayout(imageContentBody);

	}

	protected void createImageView() {
		imageContentBody = new ImageView(getContext());
		// With MATRIX scaling and no matrix set, the bitmap is drawn at its own size from the
		// top-left instead of being scaled to fit.
		imageContentBody.setScaleType(ImageView.ScaleType.MATRIX);
	}

	@Override
	public void displayStep(StepData stepData) {

		super.setHeightAndTitle(stepData);

		// A StepData that is not a StepDataBitmap makes this cast throw ClassCastException.
		StepDataBitmap stepDataBmp = (StepDataBitmap) stepData;

		if (stepData.isOpen()) {

			imageContentBody.setImageBitmap(stepDataBmp.getBitmap());
			openContentContainer(false);

			showBlurIfNeeded(stepData);
		} else {
			closeContentContainer(false);
		}
	}

	@Override
	public void expand(StepData stepData, boolean animated) {

		StepDataBitmap stepDataBmp = (StepDataBitmap) stepData;

		imageContentBody.setImageBitmap(stepDataBmp.getBitmap());

		showBlurIfNeeded(stepData);

		super.expand(stepDataBmp, animated);

	}

}
