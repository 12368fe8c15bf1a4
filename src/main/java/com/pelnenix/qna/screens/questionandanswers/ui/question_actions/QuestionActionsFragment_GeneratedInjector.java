/*
 * Component-side hook that injects the members of a QuestionActionsFragment.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions;

public interface QuestionActionsFragment_GeneratedInjector {
    void injectQuestionActionsFragment(QuestionActionsFragment questionActionsFragment);
}
