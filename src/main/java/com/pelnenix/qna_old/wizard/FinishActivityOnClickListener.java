/*
 * Click listener that closes the given question image activity by calling its finish method
 * whenever the view it is set on is clicked.
 */
package com.pelnenix.qna_old.wizard;

import android.view.View;

import com.pelnenix.qna.wizard.QuestionImageActivity;

class FinishActivityOnClickListener implements View.OnClickListener {

	final QuestionImageActivity activity;

	FinishActivityOnClickListener(QuestionImageActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
