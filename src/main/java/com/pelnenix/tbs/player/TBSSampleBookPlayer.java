/*
 * Plays solutions for the sample book from bundled asset files. loadSolutions takes the current
 * chapter and problem from the data manager and sets the picker title. If either is a placeholder
 * end entry, it shows the end-of-sample message. Otherwise it reads that problem's JSON asset,
 * converts it with the chapter and problem indexes, and hands the result to the data manager. The
 * file reader returns null when the asset cannot be opened or read.
 */
package com.pelnenix.tbs.player;

import android.os.Bundle;
import android.view.View;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.tbs.datamodels.convertors.SolutionDataConverter;
import com.pelnenix.tbs.models.local.ChapterData;
import com.pelnenix.tbs.models.local.ProblemData;
import com.pelnenix.tbs.datamodels.local.SolutionData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class TBSSampleBookPlayer extends SolutionsPlayerActivity {

	private static final String NO_MORE_CHAPTERS = "sb_more_chapter";
	private static final String NO_MORE_PROBLEMS = "sb_more_problem";
	private String SAMPLE_TBS_SOLUTION_FORMATER = "SampleBook/problem-%s-solutions.json";
	private SolutionData mSolution = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection runs first, so this activity's fields are filled before super.onCreate
		// executes.
		PelnenixStudyApp.getAppInjector().inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void loadSolutions() {
		ChapterData currentChapter = mBookDataManager.getCurrentChapter();
		ProblemData currentProblem = mBookDataManager.getCurrentProblem();
		// When either the chapter or the problem is missing, nothing is loaded and the views are
		// left as they are.
		if (currentChapter != null && currentProblem != null) {
			setPickerTitle(currentChapter.getName(), currentProblem.getName());
			// Example: a chapter with id sb_more_chapter shows the end message whatever the
			// problem is.
			if (lastItem(currentChapter, currentProblem)) {
				displayLastItem();
			} else {
				// Hides the problem progress view before the file is read and converted
				// synchronously on this thread.
				mProblemProgress.setVisibility(View.GONE);
				String solutionJson = readSolutionJsonFromFile(currentProblem.getId());
				mSolution = SolutionDataConverter.convertFromJson(solutionJson, currentChapter.getIndex(),
						currentProblem.getIndex());
				showSolutionsInProgress();
				mSampleError.setVisibility(View.GONE);
				// The converted solution is kept in mSolution and passed to the data manager,
				// which drives the step list.
				mBookDataManager.onSolutionDataUpdate(mSolution);
			}
		}
	}

	// The sample book ends with placeholder chapter/problem entries that have no solution
	private boolean lastItem(ChapterData currentChapter, ProblemData currentProblem) {
		return currentChapter.getId().equals(NO_MORE_CHAPTERS) || currentProblem.getId().equals(NO_MORE_PROBLEMS);
	}

	private void displayLastItem() {
		// Every content view is hidden, leaving only the error scroll area with the sample message
		// visible.
		mSolutionsView.setVisibility(View.GONE);
		mErrorView.setVisibility(View.GONE);
		mInProgressView.setVisibility(View.GONE);
		mProblemProgress.setVisibility(View.GONE);
		mErrorScrollView.setVisibility(View.VISIBLE);
		mSampleError.setVisibility(View.VISIBLE);
	}

	private String readSolutionJsonFromFile(String problemId) {

		String sampleSolutionJson = null;

		// Get and process the sample solution json file
		try {
			// Example: problem id 12 opens SampleBook/problem-12-solutions.json.
			InputStream inputStream = getAssets().open(String.format(SAMPLE_TBS_SOLUTION_FORMATER, problemId));
			
			Writer writer = new StringWriter();
		    // Copies the asset 1024 characters at a time, decoding the bytes as UTF-8.
		    char[] buffer = new char[1024];
		    try {
		        Reader reader = new BufferedReader(
		                new InputStreamReader(inputStream, "UTF-8"));
		        int n;
		        while ((n = reader.read(buffer)) != -1) {
		            writer.write(buffer, 0, n);
		        }
		        inputStream.close();
		    } catch (Exception e) {
		    	// A read failure returns null straight away. A failure to open the asset also
		    	// leads to null, through the outer catch.
		    	return sampleSolutionJson;
		    }

		    sampleSolutionJson = writer.toString();
		    
		} catch (IOException e1) {
			// Ignore errors
		}

		return sampleSolutionJson;
	}
}
