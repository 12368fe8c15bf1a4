/*
 * Shows and posts comments for one solution step, built on the shared CommentsActivity screen. It
 * keeps the ISBN13, chapter ID, problem ID and step index from saved state or from the launching
 * intent. It loads comments by the inherited mParentID, then asks the repository for the ones at
 * its step. New comments carry the step index, and leaving by back or home reports RESULT_OK.
 */
package com.pelnenix.tbs.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.comments.CommentData;
import com.pelnenix.comments.CommentsActivity;
import com.pelnenix.sdk.auth.ErrorManager;
import com.pelnenix.sdk.repository.AsyncFuture;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.tbs.datamodels.local.SolutionCommentData;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SolutionCommentsActivity extends CommentsActivity {

  public static final String ISBN_13_KEY = "isbn13";
  public static final String CHAPTER_ID_KEY = "chapterID";
  public static final String PROBLEM_ID_KEY = "problemID";
  public static final String STEP_INDEX_KEY = "stepIndex";

  private String mIsbn13;
  private String mChapterID;
  private String mProblemID;
  private int mStepIndex;

  @Inject
  TBSAnalytics mTBSAnalytics;
  @Inject
  SolutionCommentsRepository mSolutionCommentsRepository;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    PelnenixStudyApp.getAppInjector().inject(this);
    super.onCreate(savedInstanceState);
    needSendNewCommentField = true;
    // When saved state is present, it takes priority over the intent.
    if (savedInstanceState != null) {
      mIsbn13 = savedInstanceState.getString(ISBN_13_KEY);
      mChapterID = savedInstanceState.getString(CHAPTER_ID_KEY);
      mProblemID = savedInstanceState.getString(PROBLEM_ID_KEY);
      mStepIndex = savedInstanceState.getInt(STEP_INDEX_KEY);
    } else {
      Intent intent = getIntent();
      mIsbn13 = intent.getStringExtra(ISBN_13_KEY);
      mChapterID = intent.getStringExtra(CHAPTER_ID_KEY);
      mProblemID = intent.getStringExtra(PROBLEM_ID_KEY);
      // Without a step-index extra the index is -1, and that value is then saved and used for
      // filtering and posting.
      mStepIndex = intent.getIntExtra(STEP_INDEX_KEY, -1);
    }
    loadComments();
  }

  @Override
  protected void onStart() {
    super.onStart();
    mTBSAnalytics.trackSolutionCommentsPageViewed();
  }

  @Override
  protected void loadCommentsImpl(AsyncFuture<Void, ErrorManager.SdkError> callback) {
    // Loading is keyed by the inherited mParentID, not by the ISBN, chapter or problem fields kept
    // here.
    mSolutionCommentsRepository.loadCommentsBySolutionID(mParentID, callback);
  }

  @Override
  protected void postCommentImpl(CommentData comment, AsyncFuture<Void, ErrorManager.SdkError> callback) {
    mTBSAnalytics.trackPostCommentOnRecentSolutionInvoked(mParentID);
    // The step index is attached so that the posted comment belongs to the same step this screen
    // filters on.
    SolutionCommentData solutionComment = new SolutionCommentData(comment, mStepIndex);
    mSolutionCommentsRepository.postCommentOnRecentSolution(solutionComment, callback);
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // All four values are written before super is called, so they are stored alongside whatever
    // the base class saves.
    savedInstanceState.putString(ISBN_13_KEY, mIsbn13);
    savedInstanceState.putString(CHAPTER_ID_KEY, mChapterID);
    savedInstanceState.putString(PROBLEM_ID_KEY, mProblemID);
    savedInstanceState.putInt(STEP_INDEX_KEY, mStepIndex);
    super.onSaveInstanceState(savedInstanceState);
  }

  @Override
  protected List<CommentData> getLoadedComments() {
    List<SolutionCommentData> solutionComments = mSolutionCommentsRepository
        .getCommentsByStepIndexWithinRecentSolution(mStepIndex);
    List<CommentData> comments = new ArrayList<>();
    // The repository returns SolutionCommentData, and Java generic lists are not covariant, so the
    // items are copied into a new List of CommentData.
    comments.addAll(solutionComments);
    return comments;
  }

  @Override
  public void onBackPressed() {
    setResult(RESULT_OK);
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;

    switch (item.getItemId()) {
      case android.R.id.home:
        // Home only adds RESULT_OK and then falls through, so the base class still handles the
        // item and decides the return value.
        setResult(RESULT_OK);
      // fall through to default
      default:
        result = super.onOptionsItemSelected(item);
    }

    return result;
  }
}
