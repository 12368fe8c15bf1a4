/*
 * Presenter for the similar-questions screen: it hands a received question list straight to the
 * view, and for an answer choice it first records an analytics event and then asks the view to
 * open the matching answer screen. Each method reaches the view through getViewOrThrow.
 */
package com.pelnenix.qna_old.similarquestions;

import com.pelnenix.qna_old.similarquestions.models.SimilarQuestion;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mvp.BasePresenterImpl;

public class SimilarQuestionsPresenterImpl extends BasePresenterImpl<SimilarQuestionsContract.View> implements SimilarQuestionsContract.Presenter {
    private PostQuestionAnalytics postQuestionAnalytics;

    @Inject
    public SimilarQuestionsPresenterImpl(PostQuestionAnalytics postQuestionAnalytics) {
        this.postQuestionAnalytics = postQuestionAnalytics;
    }

    @Override
    public void onReceivedSimilarQuestionsFromIntent(List<SimilarQuestion> questions) {
        // A missing list is replaced by an empty one so the view always builds its adapter from a
        // non-null list.
        if(questions == null){
            questions = new ArrayList<>();
        }
        getViewOrThrow().displaySimilarQuestions(questions);
    }

    @Override
    public void viewQNAAnswer(SimilarQuestion question) {
        // The first argument is true only with at least one positive rating, e.g. a count of 0
        // gives false.
        postQuestionAnalytics.trackAnswerView(question.getRatingCountPositive()>0,"QnA",getViewOrThrow().isCameFromAcademicIntegrity());
        getViewOrThrow().goToQNAActivity(question);
    }

    @Override
    public void viewTBSAnswer(SimilarQuestion question) {
        postQuestionAnalytics.trackAnswerView(question.getRatingCountPositive()>0,"TBS",getViewOrThrow().isCameFromAcademicIntegrity());
        getViewOrThrow().goToSolutionPlayer(question);
    }
}
