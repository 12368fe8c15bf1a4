/*
 * Shows and posts comments for one step of a solution. It reads the book, chapter, problem and
 * step identifiers from saved state or the launching intent, asks the shared repository to load
 * the parent solution's comments, and hands its own step's comments to the base comments screen. A
 * post wraps the base screen's Comment with the current step index and sends it through the
 * repository. Analytics events bracket each load and post, and leaving by back or the home button
 * returns RESULT_OK with the step's current comment count.
 */
package com.pelnenix.tbs.screens.solutionsComments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import analytics.TbsAnalytics;

import com.pelnenix.comments.Comment;
import com.pelnenix.comments.CommentsCallback;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.tbs.models.local.SolutionCommentData;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import screenshotapi.ScreenshotWrapper;

public class SolutionCommentsActivity extends Hilt_SolutionCommentsActivity {

    public static final String CHAPTER_ID_KEY = "chapterID";
    /**
     * Result extra that carries the comment count back to the caller; the other constants are keys
     * for the intent extras and saved state.
     */
    public static final String COMMENTS_COUNT = "commentsCount";
    public static final String ISBN_13_KEY = "isbn13";
    public static final String PROBLEM_ID_KEY = "problemID";
    public static final String STEP_INDEX_KEY = "stepIndex";

    @Inject
    TbsAnalytics analytics;

    private String mChapterID;
    private String mIsbn13;
    @Inject
    SolutionCommentsRepository mSolutionCommentsRepository;
    private String mProblemID;
    /**
     * -1 when the launching intent has no step index.
     */
    private int mStepIndex;
    @Inject
    ScreenshotWrapper screenshotWrapper;

    @Override
    public List<Comment> getLoadedComments() {
        // The new list is needed because a List<SolutionCommentData> cannot be assigned to a
        // List<Comment>. It is a snapshot, so later loads or posts show only when this is called
        // again.
        List<SolutionCommentData> comments = mSolutionCommentsRepository.getCommentsByStepIndexWithinRecentSolution(mStepIndex);
        List<Comment> commentsAsList = new ArrayList<>();
        commentsAsList.addAll(comments);
        return commentsAsList;
    }

    private Intent getIntentWithCommentCount() {
        // putExtra writes into the activity's own intent and returns it, so that intent carries
        // the count to setResult. The count is read at call time, so it includes comments posted
        // during this visit.
        return getIntent().putExtra(COMMENTS_COUNT, mSolutionCommentsRepository.getCommentCountByStepIndexWithinRecentSolution(mStepIndex));
    }

    @Override
    public void loadCommentsImpl(CommentsCallback commentsCallback) {
        analytics.trackCommentsLoadStarted();
        // mParentID comes from the base screen and names the solution; the repository replaces its
        // cache with that solution's comments before success is passed on.
        mSolutionCommentsRepository.loadCommentsBySolutionID(mParentID, new CommentsCallback() {
            @Override // com.pelnenix.comments.CommentsCallback
            public void onError(ErrorManager.SdkError error) {
                analytics.trackCommentsLoadFailed();
                commentsCallback.onError(error);
            }

            @Override // com.pelnenix.comments.CommentsCallback
            public void onSuccess() {
                analytics.trackCommentsLoadSucceeded();
                commentsCallback.onSuccess();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed, which may finish the activity and
        // deliver the result.
        setResult(Activity.RESULT_OK, getIntentWithCommentCount());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needSendNewCommentField = true;
        // Saved state is read first, so a recreated activity keeps its identifiers. The keys match
        // the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mIsbn13 = savedInstanceState.getString("isbn13");
            mChapterID = savedInstanceState.getString("chapterID");
            mProblemID = savedInstanceState.getString("problemID");
            mStepIndex = savedInstanceState.getInt(STEP_INDEX_KEY);
        } else {
            final Intent intent = getIntent();
            mIsbn13 = intent.getStringExtra(ISBN_13_KEY);
            mChapterID = intent.getStringExtra(CHAPTER_ID_KEY);
            mProblemID = intent.getStringExtra(PROBLEM_ID_KEY);
            mStepIndex = intent.getIntExtra(STEP_INDEX_KEY, -1);
        }
        // Runs after super.onCreate, because that call is where injection fills the repository,
        // analytics and screenshotWrapper fields.
        loadComments();
        screenshotWrapper.attach(getLifecycle(), getWindow(), () -> null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) button sets a result here; every item still goes on to the base
        // handler.
        if (menuItem.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_OK, getIntentWithCommentCount());
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString("isbn13", this.mIsbn13);
        bundle.putString("chapterID", this.mChapterID);
        bundle.putString("problemID", this.mProblemID);
        bundle.putInt(STEP_INDEX_KEY, mStepIndex);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.analytics.trackCommentsScreenViewed();
    }

    @Override
    public void postCommentImpl(Comment comment, CommentsCallback commentsCallback) {
        final CommentsCallback callback = commentsCallback;
        this.analytics.trackCommentPostRequested(this.mParentID);
        this.analytics.trackCommentPostStarted();
        // Tags the typed comment with this screen's step index, which decides the cache list it
        // joins once the post succeeds.
        SolutionCommentData newCommentData = new SolutionCommentData(comment, this.mStepIndex);
        this.mSolutionCommentsRepository.postCommentOnRecentSolution(newCommentData, new CommentsCallback() {
            @Override
            public void onError(ErrorManager.SdkError sdkError) {
                SolutionCommentsActivity.this.analytics.trackCommentPostFailed();
                callback.onError(sdkError);
            }

            @Override
            public void onSuccess() {
                SolutionCommentsActivity.this.analytics.trackCommentPostSucceeded();
                callback.onSuccess();
            }
        });
    }
}
