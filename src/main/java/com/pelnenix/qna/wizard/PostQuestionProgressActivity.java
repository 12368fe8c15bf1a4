/*
 * Shows a progress screen while a new question is posted. On first creation it becomes the
 * presenter's view and starts a new-post flow, and it animates a Lottie bar while the presenter
 * works. A fake animation moves the bar to 0.5 and then creeps to 0.7. The presenter then either
 * sends the user to the similar-questions screen, fills the bar to 1 and opens the posted
 * question, or shows an error dialog whose click exits. The animator and the back-navigation flag
 * are the state shared between presenter callbacks and the UI.
 */
package com.pelnenix.qna.wizard;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.core.app.TaskStackBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixStudyActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.analytics.PageTrackData;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import java.util.ArrayList;

import javax.inject.Inject;

public class PostQuestionProgressActivity extends BasePelnenixStudyActivity implements PostQuestionContract.View {

    private static final String PAGENAME_SIMILAR_QUESTIONS_PROCESSING = "similar questions - processing";

    @Inject
    PostQuestionContract.Presenter postQuestionPresenter;

    private LottieAnimationView progressView;
    private ValueAnimator animator;
    private PelnenixToolbar pelnenixToolbar;
    /**
     * Starts true; the presenter sets it false while the post request is in flight and true again
     * on error.
     */
    private boolean enableBackNavigation = true;
    private PostQuestionDialogs postQuestionDialogs;

    @Override
    protected final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity finishes at once, so the flow is never started a second time.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        // Dialogs and UI must exist before the flow starts, because startPostQuestionFlow calls
        // showProgress and getQuestionContent on this view synchronously.
        postQuestionDialogs = new PostQuestionDialogs(this);
        buildUI();
        postQuestionPresenter.setView(this);
        startFakeProgress();
        postQuestionPresenter.startPostQuestionFlow(true);
    }

    @Override
    protected PageTrackData getPageTrackData() {
        return new PageTrackData(PAGENAME_SIMILAR_QUESTIONS_PROCESSING, AdobeModules.QNA.getModuleName(), null);
    }

    @Override
    protected void exit() {
        postQuestionPresenter.detachView();
        super.exit();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public String getLastResultKey() {
        return null;
    }

    public void restoreState(Bundle savedInstanceState) {

    }

    public Bundle saveState(Bundle state) {
        return null;
    }

    public boolean hasSavedData(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public Editable getQuestionContent() {
        return null;
    }

    private void buildUI() {
        setContentView(R.layout.activity_post_question_progress);
        setToolbar();
        progressView = (LottieAnimationView) findViewById(R.id.lottie_progress_view);
        progressView.setProgress(0f);
    }

    private void startFakeProgress() {
        // Waits 0.5 s, animates to 0.5 over 1.5 s, then animates to 0.7 over 10 s. The second step
        // starts only if the first ends naturally, since stopping an animation removes its
        // listeners.
        updateProgress(0.5f, 500, 1500, () -> {
            updateProgress(0.7f, 0, 10000, null);
        });
    }

    private void setToolbar() {
        pelnenixToolbar = (PelnenixToolbar) findViewById(R.id.post_question_progress_toolbar);
        pelnenixToolbar.getToolbar().setNavigationOnClickListener(view -> {
            // Toolbar back clicks are ignored while a post request is in flight.
            if (enableBackNavigation) {
                onBackPressed();
            }
        });
    }


    /**
     * Each call replaces any running animation and starts from the bar's current value, so
     * finishing from 0.62 animates 0.62 to 1 with no jump. doOnEnd runs only when the animation
     * ends without being stopped.
     */
    private void updateProgress(float targetProgress, int delay, int duration, Runnable doOnEnd) {
        stopRunningProgressAnimation();

        animator = ValueAnimator.ofFloat(progressView.getProgress(), targetProgress).setDuration(duration);
        animator.setStartDelay(delay);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (doOnEnd != null) {
                    doOnEnd.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            progressView.setProgress(progress);

        });
        animator.start();
    }

    private void stopRunningProgressAnimation() {
        if (animator != null && animator.isStarted()) {
            // Listeners are removed before cancel because ValueAnimator.cancel also fires
            // onAnimationEnd, which would otherwise run the chained step. isStarted also covers an
            // animator that is still in its start delay.
            animator.removeAllListeners();
            animator.cancel();
        }
    }


    @Override
    public void hideProgress() {
        // Freezes the bar at its current value rather than resetting it.
        stopRunningProgressAnimation();
    }


    @Override
    public void goToSimilarQuestions(ArrayList<SimilarQuestion> similarQuestions) {
        Intent intent = new Intent(this, SimilarQuestionsActivity.class);
        addAnimationExtra(intent, R.anim.do_nothing, R.anim.slide_out_from_bottom);
        intent.putParcelableArrayListExtra("key_similar_questions", similarQuestions);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing);
        // Finishing means back from the similar-questions screen does not return to this progress
        // screen.
        finish();
    }

    @Override
    public void goToQuestionPostedSuccessfully(String questionId) {
        // Fills the bar from its current value to 1 over 400 ms before opening the question.
        updateProgress(1f, 0, 400,
                () -> {
                    startQuestionPostedActivity(questionId);

                });
    }

    private void startQuestionPostedActivity(String questionId) {
        Intent intent = new Intent(this, QuestionAndAnswersActivity.class);
        intent.putExtra("open-from-post-new-question", true);
        intent.putExtra("question_id", questionId);
        intent.putExtra("analytics_source", QuestionAndAnswersAnalytics.QuestionViewedSource.PostNewQuestion.toString());
        // Starts the question screen on top of its declared parent activities instead of on top of
        // this screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);
        stackBuilder.startActivities();
    }

    @Override
    public void showPostQuestionGeneralError() {
        // Any click on the dialog exits, which also detaches the presenter.
        postQuestionDialogs.showPostQuestionGeneralError((dialog, which) -> exit());
    }

    @Override
    public void showInsufficientBalanceMessage() {
        postQuestionDialogs.showInsufficientBalanceMessage((dialog, which) -> exit());
    }

    @Override
    public void enableBackNavigation(boolean enable) {
        enableBackNavigation = enable;
    }

}
