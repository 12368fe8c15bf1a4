/*
 * Dagger subcomponent with a per-activity scope that injects the question-and-answers activity
 * from the bindings in QuestionAndAnswersModule.
 */
package com.pelnenix.qna.answers.di;

import com.pelnenix.app.di.ActivityScope;
import com.pelnenix.qna.answers.QuestionAndAnswersActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {QuestionAndAnswersModule.class})
public interface QuestionAndAnswersComponent {
    void inject(QuestionAndAnswersActivity questionAndAnswersActivity);
}
