/*
 * Implements the view side of the similar-questions screen over an existing layout. It finds the
 * list and progress views in the given root, fills the list through SimilarQuestionsAdapter and
 * receives the adapter's tap callback. Taps are routed to the presenter by question type. The
 * presenter then calls back into goToQNAActivity or goToSolutionPlayer, which start the matching
 * activity with extras taken from the question. A page view is tracked each time a list is
 * displayed.
 */
package com.pelnenix.qna.similarquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.R;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;
import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class SimilarQuestionsView implements SimilarQuestionsAdapter.Callback, SimilarQuestionsContract.View {
    private Context context;
    SimilarQuestionsContract.Presenter presenter;
    private RecyclerView recyclerView;
    private PageTrackAnalytics pageTrackAnalytics;
    private static final String PAGENAME_SIMILAR_QUESTIONS_RESULTS = "similar questions - results";

    private LottieAnimationView lottieProgressView;

    /**
     * The root view must contain both rv_similar_questions and lottie_progress_view; they are
     * looked up once here, and later methods use the stored references.
     */
    public SimilarQuestionsView(Context activityContext, SimilarQuestionsContract.Presenter activityPresenter, View view, PageTrackAnalytics pageTrackAnalytics) {
        context = activityContext;
        presenter = activityPresenter;
        recyclerView = view.findViewById(R.id.rv_similar_questions);
        this.lottieProgressView = view.findViewById(R.id.lottie_progress_view);
        this.pageTrackAnalytics = pageTrackAnalytics;
    }


    @Override
    public void displaySimilarQuestions(List<SimilarQuestion> similarQuestionList) {

        // The adapter also acts as the divider's visibility provider, so it decides which rows get
        // a divider line.
        SimilarQuestionsAdapter vAdapter = new SimilarQuestionsAdapter(context, this, similarQuestionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(context)
                        .color(ContextCompat.getColor(context, R.color.gray_eeeeee))
                        .sizeResId(R.dimen.similar_questions_divider)
                        .marginResId(R.dimen.similar_questions_divider_leftmargin, R.dimen.similar_questions_divider_rightmargin)
                        .visibilityProvider(vAdapter)
                        .build()
        );
        recyclerView.setAdapter(vAdapter);
        // Tracked after the adapter is attached, once per call, with no extra data passed.
        pageTrackAnalytics.trackPageView(AdobeModules.QNA.getModuleName(), PAGENAME_SIMILAR_QUESTIONS_RESULTS,null);
    }

    @Override
    public void showProgress() {
        lottieProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE, unlike INVISIBLE, also frees the space the animation took up in the layout.
        lottieProgressView.setVisibility(View.GONE);
    }


    @Override
    public void goToSolutionPlayer(SimilarQuestion similarQuestion) {
        Intent chaptersIntent = new Intent(this.context, ChaptersActivity.class);
        // The question's ean goes out under the isbn13 key, and its id under the problem key.
        chaptersIntent.putExtra("isbn13", similarQuestion.getEan());
        chaptersIntent.putExtra("problem", similarQuestion.getId());
        chaptersIntent.putExtra("title", similarQuestion.getBookTitle());
        chaptersIntent.putExtra("analytics_source", TBSAnalytics.TbsViewedSource.SimilarQuestions.toString());
        context.startActivity(chaptersIntent);
    }

    @Override
    public void goToQNAActivity(SimilarQuestion similarQuestion) {
        Intent qnaIntent = new Intent(this.context, QuestionAndAnswersActivity.class);
        qnaIntent.putExtra("analytics_source", QuestionAndAnswersAnalytics.QuestionViewedSource.SimilarQuestions.toString());
        // The Q&A screen is keyed by the question's uuid, not by the id that
        // SimilarQuestionsInteractor strips.
        qnaIntent.putExtra("question_id", similarQuestion.getUuid());
        context.startActivity(qnaIntent);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onViewAnswerClicked(SimilarQuestion similarQuestion) {

        // Type 1 is a Q&A board question, anything else a textbook solution
        if (similarQuestion.getSimilarQuestionsType() == 1) {
            presenter.viewQNAAnswer(similarQuestion);
            return;
        }

        presenter.viewTBSAnswer(similarQuestion);
    }

    public Bundle saveState(Bundle outState) {
        return null;
    }

    public String getLastResultKey() {
        return null;
    }

    public boolean hasSavedData(Bundle outState) {
        return false;
    }

    public void restoreState(Bundle bundle) {

    }
}
