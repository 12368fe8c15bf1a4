/*
 * Component-side hook that injects a SqnaAnswerFragment's members.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui;

public interface SqnaAnswerFragment_GeneratedInjector {
    void injectSqnaAnswerFragment(SqnaAnswerFragment sqnaAnswerFragment);
}
