/*
 * Acts as the presenter for the similar-questions screen. It hands a received list to the view.
 * When a question is tapped, it first records an analytics event tagged with the answer kind and
 * then asks the view to open the matching screen. The only state it keeps is the injected
 * analytics helper.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.qna.similarquestions.models.SimilarQuestion;
import com.pelnenix.sdk.mvp.BasePresenter;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SimilarQuestionsPresenterImpl extends BasePresenter<SimilarQuestionsContract.View> implements SimilarQuestionsContract.Presenter {

    private PostQuestionAnalytics postQuestionAnalytics;

    @Inject
    public SimilarQuestionsPresenterImpl(PostQuestionAnalytics postQuestionAnalytics) {
        this.postQuestionAnalytics = postQuestionAnalytics;
    }

    @Override
    public void onReceivedSimilarQuestionsFromIntent(List<SimilarQuestion> similarQuestionsList) {
        // A null list is replaced by an empty one, so the view always gets a list to draw.
        if (similarQuestionsList == null) similarQuestionsList = new ArrayList<>();
        getViewOrThrow().displaySimilarQuestions(similarQuestionsList);
    }

    @Override
    public void viewQNAAnswer(SimilarQuestion similarQuestion) {
        // The first argument is true only when the question has at least one positive rating. The
        // event is tracked before the view navigates.
        postQuestionAnalytics.trackSimilarQuestionTapped(similarQuestion.getRatingCountPositive() > 0, "QnA");
        getViewOrThrow().goToQNAActivity(similarQuestion);

    }

    @Override
    public void viewTBSAnswer(SimilarQuestion similarQuestion) {
        postQuestionAnalytics.trackSimilarQuestionTapped(similarQuestion.getRatingCountPositive() > 0, "TBS");
        getViewOrThrow().goToSolutionPlayer(similarQuestion);

    }

}
