/*
 * Debug screen that shows the OCR text stored in the injected question draft repository, and a
 * long press copies that text to the clipboard. draftRepo must be filled through inject() before
 * onCreate reads it; otherwise the first read throws a NullPointerException.
 */
package com.pelnenix.backdoor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.sdk.utils.Utils;

import javax.inject.Inject;

public class BackdoorOcrActivity extends BasePelnenixActivity {
	@Inject
	public QuestionDraftRepo draftRepo;

	@Override
	public final void inject() {
		PelnenixStudyApp.getStudyAppInjector().inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backdoor_ocr);

		TextView ocrPreview = findViewById(R.id.backdoor_ocr_preview);
		// A missing OCR result shows a fixed placeholder instead. The draft is fetched twice, so
		// the null check and the displayed text agree only if the repository returns the same
		// draft both times.
		if (draftRepo.getPostQuestionDraft().getOcrResult() == null) {
			ocrPreview.setText("NO OCR RESULT FOUND :(");
		} else {
			ocrPreview.setText(draftRepo.getPostQuestionDraft().getOcrResult());
		}

		ocrPreview.setOnLongClickListener(view -> copyOcrResult(ocrPreview, view));
	}

	private boolean copyOcrResult(TextView mOcrPreview, View view) {
		// Copies whatever the TextView currently displays, so with no OCR result the placeholder
		// text is what ends up on the clipboard. Returning true consumes the long click.
		Utils.copyToClipboard(this, "Last Used OCR", mOcrPreview.getText().toString());
		Toast.makeText(BackdoorOcrActivity.this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();

		return true;
	}
}
