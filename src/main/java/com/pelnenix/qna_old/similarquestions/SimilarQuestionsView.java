/*
 * Android-side view of the similar-questions screen, built over an already inflated layout: it
 * shows the list in a vertical RecyclerView, toggles a Lottie loading animation, and starts the
 * QNA or textbook-solution activity when asked. Taps on an answer arrive through the adapter
 * callback, pass to the presenter for analytics, and come back as goToQNAActivity or
 * goToSolutionPlayer calls. The screen keeps no saved state of its own.
 */
package com.pelnenix.qna_old.similarquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnenix.R;
import com.pelnenix.app.AdobeModules;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import analytics.TbsAnalytics;
import com.pelnenix.tbs.screens.chapters.ChaptersActivity;

import java.util.List;

public class SimilarQuestionsView implements SimilarQuestionsContract.View, SimilarQuestionsAdapter.Callback {

    private static final String PAGENAME_SIMILAR_QUESTIONS_RESULTS = "similar questions - results";
    private Context context;
    private RecyclerView recyclerView;
    private LottieAnimationView lottieProgressView;
    private PageTrackAnalytics pageTrackAnalytics;
    /**
     * Fixed at construction and handed back through isCameFromAcademicIntegrity for analytics.
     */
    private boolean isCameFromAcademicIntegrityModal;

    SimilarQuestionsContract.Presenter presenter;

    public SimilarQuestionsView(Context context, SimilarQuestionsContract.Presenter presenter,
                                View view, PageTrackAnalytics pageTrackAnalytics, boolean isCameFromAcademicIntegrityModal) {
        this.context = context;
        this.presenter = presenter;
        // Both views must exist in the given layout; findViewById returns null otherwise and later
        // calls on them would fail.
        this.recyclerView =view.findViewById(R.id.recomandedQuestionsRV);
        this.lottieProgressView = view.findViewById(R.id.similarQuestionsLoadingAnimationView);
        this.pageTrackAnalytics = pageTrackAnalytics;
        this.isCameFromAcademicIntegrityModal = isCameFromAcademicIntegrityModal;
    }

    @Override
    public void displaySimilarQuestions(List<SimilarQuestion> similarQuestions) {
        // Each call builds a fresh adapter with this object as its click callback, replacing any
        // previous one, then logs a page view for the results.
        SimilarQuestionsAdapter adapter = new SimilarQuestionsAdapter(this, similarQuestions);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        pageTrackAnalytics.trackPage(AdobeModules.QNA.getModuleName(),PAGENAME_SIMILAR_QUESTIONS_RESULTS,null);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void goToQNAActivity(SimilarQuestion question) {
        Intent intent = new Intent(context , QNAWrapperActivity.class);
        intent.putExtra("open-from-post-new-question",false);
        // The QNA screen is keyed by the question's uuid, not its id.
        intent.putExtra("question_id" ,question.getUuid());
        context.startActivity(intent);
    }

    @Override
    public void goToSolutionPlayer(SimilarQuestion question) {
        final Intent chaptersIntent = new Intent(context, ChaptersActivity.class);
        chaptersIntent.putExtra("isbn13", question.getEan());
        // Unlike the QNA path, this uses the problem id together with the book's EAN as the isbn13
        // extra.
        chaptersIntent.putExtra("problem", question.getId());
        chaptersIntent.putExtra("title", question.getBookTitle());
        chaptersIntent.putExtra("analytics_source", TbsAnalytics.ViewedSource.SimilarQuestions.toString());
        context.startActivity(chaptersIntent);
    }

    @Override
    public void hideProgress() {
        lottieProgressView.setVisibility(View.GONE);
    }

    @Override
    public boolean isCameFromAcademicIntegrity() {
        return this.isCameFromAcademicIntegrityModal;
    }

    @Override
    public void onViewAnswerClicked(SimilarQuestion question) {
        // Type 1 is SimilarQuestionsType.QNA; every other value, including the default 0 of a
        // never-set type, goes to the TBS path.
        if(question.getSimilarQuestionsType() == 1){
            presenter.viewQNAAnswer(question);
        }else {
            presenter.viewTBSAnswer(question);
        }
    }

    @Override
    public void showProgress() {
        lottieProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getLastResultKey() {
        // No saved-state support: no key, hasSavedData is false, restoreState ignores its bundle
        // and saveState returns null.
        return null;
    }

    @Override
    public boolean hasSavedData(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public Bundle saveState(Bundle bundle) {
        return null;
    }
}
