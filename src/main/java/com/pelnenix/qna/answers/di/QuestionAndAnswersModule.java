/*
 * Dagger module built with a view and a question id supplied by the caller. It returns both as
 * bindings and binds the presenter interface to the injectable presenter class.
 */
package com.pelnenix.qna.answers.di;

import com.pelnenix.qna.answers.QuestionAndAnswersContract;
import com.pelnenix.qna.answers.QuestionAndAnswersPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionAndAnswersModule {

    private QuestionAndAnswersContract.View view;
    private @QuestionId String questionId;

    /**
     * Neither value may be null, because the generated factories reject null returns from these
     * provider methods.
     */
    public QuestionAndAnswersModule(QuestionAndAnswersContract.View view, @QuestionId String questionId) {
        this.view = view;
        this.questionId = questionId;
    }

    @Provides
    QuestionAndAnswersContract.View provideView() {
        return this.view;
    }

    @Provides
    QuestionAndAnswersContract.Presenter providePresenter(QuestionAndAnswersPresenter presenter) {
        return presenter;
    }

    @Provides
    @QuestionId
    String provideQuestionId() {
        return this.questionId;
    }
}
