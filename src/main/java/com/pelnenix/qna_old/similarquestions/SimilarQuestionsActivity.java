/*
 * Screen that lists the similar questions passed in its launching intent and lets the user post a
 * new question instead. onCreate wires two presenters: the similar-questions presenter drives a
 * SimilarQuestionsView, and the post-question presenter calls back into this activity through
 * PostQuestionContract.View to show progress, errors or success. After a post succeeds, the screen
 * waits until the progress overlay has been up for at least MIN_PROGRESS_TIME milliseconds, then
 * opens the home screen on the posted question. No state is saved, and a recreated instance closes
 * itself.
 */
package com.pelnenix.qna_old.similarquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;

import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.home.HomeActivity;
import com.pelnenix.qna.R;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;
import com.pelnenix.qna_old.wizard.PostQuestionContract;
import com.pelnenix.qna_old.wizard.PostQuestionDialogs;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.services.analytics.QnaAnalytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class SimilarQuestionsActivity extends BasePelnenixActivity implements PostQuestionContract.View {

    public static final String KEY_SIMILAR_QUESTIONS = "key_similar_questions";
    public static final String KEY_ACADEMIC_INTEGRITY = "key_academic_integrity";

    private static final String PAGENAME_POST_Q_PROCESSING = "post question - processing";

    /** Enforced minimum time that progress animation is shown, before moving forward */
    public static final int MIN_PROGRESS_TIME = 1800;

    @Inject public SimilarQuestionsContract.Presenter similarQuestionsPresenter;
    @Inject public PostQuestionContract.Presenter postQuestionPresenter;

    SimilarQuestionsContract.View similarQuestionsView;
    private PostQuestionDialogs postQuestionDialogs;
    private Handler handler;

    /**
     * Click time in milliseconds, used to work out how long the progress overlay has already been
     * shown; it stays 0 if the post button was never pressed.
     */
    private long postQuestionFlowStarted;

    View progressView;

    View postQuestionContainer;
    View btnPostQuestion;

    private boolean isCameFromAcademicIntegrity() {
        return getIntent().getBooleanExtra(KEY_ACADEMIC_INTEGRITY,false);
    }


    private void initUI() {
        postQuestionContainer = findViewById(R.id.post_question);
        btnPostQuestion = findViewById(R.id.btn_postQuestion);

        // Users arriving from the academic integrity flow see only the list, and the post button
        // never gets a listener in that case.
        if (isCameFromAcademicIntegrity()) {
            //hide the post question button
            postQuestionContainer.setVisibility(View.GONE);
        }else{
            btnPostQuestion.setOnClickListener((view) -> {
                postQuestionFlowStarted = System.currentTimeMillis();
                postQuestionPresenter.startPostQuestionFlow("searchSimilarQuestions", false);
            });
        }
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance finishes at once instead of rebuilding, which matches saveState
        // keeping nothing.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        postQuestionDialogs = new PostQuestionDialogs(this);
        // Created during onCreate on the UI thread, so the delayed navigation posted later also
        // runs on that thread.
        handler = new Handler();

        setContentView(R.layout.activity_similar_questions);

        setToolbar();
        initUI();
        similarQuestionsView = new SimilarQuestionsView(this, similarQuestionsPresenter,
                findViewById(R.id.no_results), pageTrackAnalytics, isCameFromAcademicIntegrity());
        similarQuestionsPresenter.setView(similarQuestionsView);
        progressView = findViewById(R.id.progress);
        postQuestionPresenter.setView(this);

        // Runs last, so both presenters already have their views when the list is delivered.
        readIntent();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops any pending delayed navigation, so HomeActivity is not started after this
            // screen has been destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void readIntent() {
        Intent intent = getIntent();
        // This is null when the extra is absent, and it is passed on unchanged.
        ArrayList<SimilarQuestion> similarQuestions = intent.getParcelableArrayListExtra(KEY_SIMILAR_QUESTIONS);
        similarQuestionsPresenter.onReceivedSimilarQuestionsFromIntent(similarQuestions);
    }

    private void setToolbar() {
        PelnenixToolbar toolbar = findViewById(R.id.toolbar);

        toolbar.getToolbar().setNavigationIcon(R.drawable.pelnenix_ic_back_nav);
    }

    @Override
    public void goToSimilarQuestions(ArrayList<SimilarQuestion> similarQuestions) {

    }

    @Override
    public void goToQuestionPostedSuccessfully(String questionUuid) {
        // Example: if 500 ms have passed since the click, navigation waits 1300 ms; after 2500 ms
        // the wait is clamped to 0. If the button was never clicked, the start time is 0, so the
        // wait is also 0.
        long delay = System.currentTimeMillis() - postQuestionFlowStarted;

        handler.postDelayed(
                () -> startQuestionPostedActivity(questionUuid),
                Math.max(MIN_PROGRESS_TIME - delay, 0)
                );
    }

    private void startQuestionPostedActivity(String questionUuid) {
        Intent intent = new Intent(this, HomeActivity.class);

        intent.putExtra("question_uuid", questionUuid);
        intent.putExtra("analytics_source", QnaAnalytics.Source.SimilarQuestions.toString());
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity in the task and
        // removes the activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("open_posted_question");

        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public boolean hasSavedData(Bundle outState) {
        return false;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public Bundle saveState(Bundle outState) {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showInsufficientBalanceMessage() {
        postQuestionDialogs.showInsufficientBalanceMessage(null);
    }

    @Override
    public void showPostQuestionGeneralError() {
        postQuestionDialogs.showPostQuestionGeneralError(null);
    }

    @Override
    public void showProgress() {
        // The page is tracked on every call, before the early return, even when the overlay is
        // already showing.
        pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(), PAGENAME_POST_Q_PROCESSING, null);

        if (progressView.getVisibility() == View.VISIBLE) {
            return;
        }

        // Fades in from fully transparent over 200 ms; the null listener clears any listener left
        // on the view's shared animator.
        progressView.setAlpha(0f);
        progressView.setVisibility(View.VISIBLE);
        progressView.animate().alpha(1f)
                .setListener(null)
                .setDuration(200)
                .start();
    }

    @Override
    public void enableBackNavigation(boolean isEnabled) {
         //not implemented
    }

    @Override
    public Editable getQuestionContent() {
        return null;
    }

    @Override
    public String getLastResultKey() {
        return null;
    }
}
