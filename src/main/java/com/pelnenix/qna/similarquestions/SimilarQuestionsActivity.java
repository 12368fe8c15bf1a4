/*
 * Shows a list of similar questions passed in the launching Intent and lets the user post their
 * own question instead. Two injected presenters drive it: the similar-questions presenter gets a
 * view wrapper over the layout root, and the post-question presenter uses this activity as its
 * view for progress, errors and success. On success the next screen opens after a delay that keeps
 * progress on screen for at least MIN_PROGRESS_TIME milliseconds, counted from the post button
 * click.
 */
package com.pelnenix.qna.similarquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.qna.wizard.PostQuestionContract;
import com.pelnenix.qna.wizard.PostQuestionDialogs;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class SimilarQuestionsActivity extends BasePelnenixActivity implements PostQuestionContract.View {

    private static final String PAGENAME_POST_Q_PROCESSING = "post question - processing";
    public static final String KEY_SIMILAR_QUESTIONS = "key_similar_questions";
    public static final String KEY_POST_QUESTION_FLOW_STARTED = "post question flow started";
    /**
     * Milliseconds, since it feeds Handler.postDelayed in goToQuestionPostedSuccessfully.
     */
    public static final int MIN_PROGRESS_TIME = 1800;

    @Inject
    SimilarQuestionsContract.Presenter similarQuestionsPresenter;
    @Inject
    PostQuestionContract.Presenter postQuestionPresenter;
    @Inject
    AnalyticsDataManager analyticsDataManager;

    SimilarQuestionsContract.View similarQuestionsView;

    View btnPostQuestion;
    View progressView;

    private Handler handler;
    private PostQuestionDialogs postQuestionDialogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance closes itself right away and skips all setup, so the fields set
        // below stay null.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        postQuestionDialogs = new PostQuestionDialogs(this);
        handler = new Handler();
        setContentView(R.layout.activity_similar_questions);
        setToolbar();
        initUI();
        // The view wrapper must exist before setView, and both presenters get their views before
        // readIntent hands over the data.
        similarQuestionsView = new SimilarQuestionsView(this, similarQuestionsPresenter, findViewById(R.id.root_similar_questions), pageTrackAnalytics);
        similarQuestionsPresenter.setView(similarQuestionsView);
        progressView = findViewById(R.id.progress);
        postQuestionPresenter.setView(this);
        readIntent();
    }

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void onDestroy() {
        // The handler is null when onCreate returned early; clearing it drops a pending delayed
        // launch so that launch cannot start after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void readIntent() {
        // When the extra is missing, getParcelableArrayListExtra yields null, and that null is
        // what the presenter receives.
        ArrayList<SimilarQuestion> similarQuestions = getIntent().getParcelableArrayListExtra(KEY_SIMILAR_QUESTIONS);
        similarQuestionsPresenter.onReceivedSimilarQuestionsFromIntent(similarQuestions);
    }

    private void initUI() {
        btnPostQuestion = findViewById(R.id.tv_post_my_question);
        btnPostQuestion.setOnClickListener(view -> {
            // Starts the timer that goToQuestionPostedSuccessfully later reads to size its delay.
            analyticsDataManager.startTimer(KEY_POST_QUESTION_FLOW_STARTED);
            postQuestionPresenter.startPostQuestionFlow(false);
        });
    }

    private void setToolbar() {
        PelnenixToolbar myPelnenixToolbar = findViewById(R.id.similar_questions_toolbar);
        myPelnenixToolbar.getToolbar().setNavigationIcon(R.drawable.vector_drawable_close_icon);
    }

    @Override
    public void showProgress() {
        // The page view is tracked on every call; only the fade-in is skipped when the progress
        // view is already visible, so repeated calls do not restart it.
        pageTrackAnalytics.trackPageView(AdobeModules.QNA.getModuleName(), PAGENAME_POST_Q_PROCESSING, null);
        if (progressView.getVisibility() == View.VISIBLE) {
            return;
        }

        // Starts fully transparent and fades to opaque over 200 ms; setListener(null) drops any
        // listener left on the view's animator.
        progressView.setAlpha(0f);
        progressView.setVisibility(View.VISIBLE);
        progressView.animate()
                .alpha(1f)
                .setListener(null)
                .setDuration(200L)
                .start();
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void goToQuestionPostedSuccessfully(String questionId) {
        long timeTookToPost = analyticsDataManager.getElapsedTime(KEY_POST_QUESTION_FLOW_STARTED);
        // The delay tops the progress time up to MIN_PROGRESS_TIME: 500 ms elapsed gives 1300 ms,
        // while 2500 ms elapsed gives max(-700, 0) = 0.
        handler.postDelayed(() -> startQuestionPostedActivity(questionId), Math.max(MIN_PROGRESS_TIME - timeTookToPost, 0));
    }

    private void startQuestionPostedActivity(String questionId) {
        Intent intent = new Intent(this, QuestionAndAnswersActivity.class);
        intent.putExtra("open-from-post-new-question", true);
        intent.putExtra("question_id", questionId);
        intent.putExtra("analytics_source", QuestionAndAnswersAnalytics.QuestionViewedSource.SimilarQuestions.toString());
        // addNextIntentWithParentStack puts the target's declared parent activities beneath it, so
        // pressing back from the answer screen leads to that parent.
        TaskStackBuilder.create(this).addNextIntentWithParentStack(intent).startActivities();
    }

    @Override
    public void showPostQuestionGeneralError() {
        postQuestionDialogs.showPostQuestionGeneralError(null);
    }

    @Override
    public void showInsufficientBalanceMessage() {
        postQuestionDialogs.showInsufficientBalanceMessage(null);
    }

    @Override
    public void goToSimilarQuestions(ArrayList<SimilarQuestion> similarQuestions) {
        // no-op, we are already on this screen
    }

    @Override
    public void enableBackNavigation(boolean isToolbarVisible) {
        // no-op
    }

    /**
     * The content and state methods from here down do nothing and answer null or false to any
     * caller.
     */
    @Override
    public Editable getQuestionContent() {
        // no-op
        return null;
    }

    public boolean hasSavedData(Bundle outState) {
        // no-op
        return false;
    }

    public void restoreState(Bundle savedState) {
        // no-op
    }

    public Bundle saveState(Bundle outState) {
        // no-op
        return null;
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context that the post-question presenter gets through
        // this view.
        return this;
    }

    public String getLastResultKey() {
        return null;
    }
}
