/*
 * Shows a progress screen while the injected presenter posts a question, then routes the user
 * according to the presenter's callbacks. onCreate attaches itself as the presenter's view, starts
 * a fake progress animation and then starts the post flow. The presenter answers through
 * goToQuestionPostedSuccessfully (finish the animation, then open HomeActivity with the question
 * id), goToSimilarQuestions (open the similar-question list and close this screen) or one of two
 * error dialogs that exit. All progress runs through a single ValueAnimator field that each
 * updateProgress call cancels and replaces, so at most one animation drives the Lottie view at a
 * time.
 */
package com.pelnenix.qna_old.wizard;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.home.HomeActivity;
import com.pelnenix.qna.R;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsActivity;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.sdk.ui.PelnenixToolbar;

import java.util.ArrayList;

import javax.inject.Inject;

public class PostQuestionProgressActivity extends BasePelnenixActivity implements PostQuestionContract.View {
   private static final String PAGENAME_SIMILAR_QUESTIONS_PROCESSING = "similar questions - processing";
   /**
    * Launching code puts the event-source string under this key, and onCreate forwards it to
    * startPostQuestionFlow; a missing extra gives null.
    */
   public static final String PAQ_ANALYTICS_EVENT_SOURCE_KEY = "EventSourceKey";
   /**
    * The one animation currently driving progressView; it is replaced on each updateProgress call
    * and cancelled by stopRunningProgressAnimation.
    */
   private ValueAnimator animator;
   /**
    * Set by the presenter through enableBackNavigation(). Only the toolbar's navigation button
    * checks it here.
    */
   private boolean enableBackNavigation = true;
   private PelnenixToolbar pelnenixToolbar;
   private PostQuestionDialogs postQuestionDialogs;
   @Inject
   public PostQuestionContract.Presenter postQuestionPresenter;
   private LottieAnimationView progressView;

   private void buildUI() {
      this.setContentView(R.layout.activity_post_question_progress);
      this.setToolbar();
      this.progressView = (LottieAnimationView)this.findViewById(R.id.lottieView);
      // Starting at 0 matters because updateProgress always animates from the view's current
      // progress.
      this.progressView.setProgress(0.0F);
   }

   private void setToolbar() {
      this.pelnenixToolbar = (PelnenixToolbar)this.findViewById(R.id.post_question_progress_toolbar);
      this.pelnenixToolbar.getToolbar().setNavigationOnClickListener((view) -> {
         if (this.enableBackNavigation) {
            this.onBackPressed();
         }

      });
   }

   // Moves quickly to half, then crawls towards 70% while the question is being posted.
   private void startFakeProgress() {
      // Worked timing: the first leg waits 500 ms, then moves 0 to 0.5 over 1500 ms. Its end
      // callback starts 0.5 to 0.7 over 10000 ms with no follow-up, so the bar reaches 70% about
      // 12 seconds in and then stops unless another updateProgress call takes over.
      this.updateProgress(0.5F, 500, 1500, () -> {
         this.updateProgress(0.7F, 0, 10000, null);
      });
   }

   private void startQuestionPostedActivity(String questionUuid) {
      Intent intent = new Intent(this, HomeActivity.class);
      intent.putExtra("question_uuid", questionUuid);
      // With CLEAR_TOP plus SINGLE_TOP, an existing HomeActivity in the task is brought forward
      // and gets the intent through onNewIntent, and the screens above it, this one included, are
      // closed.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.setAction("open_posted_question");
      this.startActivity(intent);
   }

   private void stopRunningProgressAnimation() {
      // isStarted() is also true during the start delay. Listeners are removed before cancel()
      // because Android's cancel() also delivers onAnimationEnd, which would otherwise run the old
      // doOnEnd, such as chaining the 0.7 leg or opening HomeActivity.
      if (this.animator != null && this.animator.isStarted()) {
         this.animator.removeAllListeners();
         this.animator.cancel();
      }

   }

   private void updateProgress(float targetProgress, int startDelay, int duration, Runnable doOnEnd) {
      this.stopRunningProgressAnimation();
      // Animating from the view's current value keeps a new target continuous with wherever the
      // previous run was stopped. For example, if success arrives at 0.6, the bar goes 0.6 to 1.0
      // in 400 ms.
      this.animator = ValueAnimator.ofFloat(this.progressView.getProgress(), targetProgress).setDuration(duration);
      this.animator.setStartDelay(startDelay);
      this.animator.addListener(new Animator.AnimatorListener() {
         @Override
         public void onAnimationCancel(Animator animation) {
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            // Runs only when an animation ends naturally, since the cancel path strips listeners
            // first; a null doOnEnd simply ends the chain.
            if (doOnEnd != null) {
               doOnEnd.run();
            }

         }

         @Override
         public void onAnimationRepeat(Animator animation) {
         }

         @Override
         public void onAnimationStart(Animator animation) {
         }
      });
      this.animator.addUpdateListener((valueAnimator) -> {
         this.progressView.setProgress((Float)valueAnimator.getAnimatedValue());
      });
      this.animator.start();
   }

   @Override
   public Context getContext() {
      return this;
   }

   @Override
   public String getLastResultKey() {
      return null;
   }

   @Override
   public Editable getQuestionContent() {
      return null;
   }

   @Override
   public boolean hasSavedData(Bundle bundle) {
      return false;
   }

   /**
    * Stops the animation where it is and leaves the view at the fraction reached, without
    * resetting it.
    */
   @Override
   public void hideProgress() {
      this.stopRunningProgressAnimation();
   }

   @Override
   public void restoreState(Bundle bundle) {
   }

   @Override
   public Bundle saveState(Bundle bundle) {
      return null;
   }

   /**
    * Nothing to do, because onCreate already starts the visible progress through
    * startFakeProgress.
    */
   @Override
   public void showProgress() {
   }

   @Override
   public void enableBackNavigation(boolean enableBackNavigation) {
      this.enableBackNavigation = enableBackNavigation;
   }

   @Override
   public void exit() {
      // The presenter is detached before the base exit, so it stops holding this closing activity
      // as its view.
      this.postQuestionPresenter.detachView();
      super.exit();
   }

   @Override
   protected PageTrackData getPageTrackData() {
      return new PageTrackData("similar questions - processing", AdobeModules.QNA.getModuleName(), null);
   }

   @Override
   public void goToQuestionPostedSuccessfully(String questionUuid) {
      // HomeActivity opens only after the bar visibly reaches 100%, because the launch sits in the
      // end callback.
      this.updateProgress(1.0F, 0, 400, () -> {
         this.startQuestionPostedActivity(questionUuid);
      });
   }

   @Override
   public void goToSimilarQuestions(ArrayList<SimilarQuestion> similarQuestions) {
      Intent intent = new Intent(this, SimilarQuestionsActivity.class);
      // overridePendingTransition must come right after startActivity to set the enter animation.
      // finish() takes this screen out of the back stack, so leaving the similar-question list
      // does not land here.
      addAnimationExtra(intent, R.anim.do_nothing, R.anim.slide_out_from_bottom);
      intent.putParcelableArrayListExtra("key_similar_questions", similarQuestions);
      this.startActivity(intent);
      this.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.do_nothing);
      this.finish();
   }

   @Override
   public final void inject() {
      PelnenixStudyApp.getStudyAppInjector().inject(this);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Any recreation with saved state just closes the screen instead of rebuilding the UI and
      // calling startPostQuestionFlow a second time.
      if (savedInstanceState != null) {
         this.finish();
      } else {
         Bundle extras = this.getIntent().getExtras();
         String eventSource = null;
         if (extras != null) {
            eventSource = extras.getString("EventSourceKey");
         }

         // The dialogs, the views and the view binding are all set up before the flow starts,
         // because presenter callbacks may use progressView and postQuestionDialogs straight away.
         this.postQuestionDialogs = new PostQuestionDialogs(this);
         this.buildUI();
         this.postQuestionPresenter.setView(this);
         this.startFakeProgress();
         this.postQuestionPresenter.startPostQuestionFlow(eventSource, true);
      }
   }

   @Override
   public void showInsufficientBalanceMessage() {
      // Whichever button closes the dialog, the screen exits through exit(), which also detaches
      // the presenter.
      this.postQuestionDialogs.showInsufficientBalanceMessage((dialogId, which) -> {
         this.exit();
      });
   }

   @Override
   public void showPostQuestionGeneralError() {
      this.postQuestionDialogs.showPostQuestionGeneralError((dialogId, which) -> {
         this.exit();
      });
   }
}
