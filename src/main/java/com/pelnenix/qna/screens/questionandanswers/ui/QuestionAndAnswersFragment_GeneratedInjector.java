/*
 * Lets the fragment component inject the question-and-answers fragment's fields.
 */
package com.pelnenix.qna.screens.questionandanswers.ui;

public interface QuestionAndAnswersFragment_GeneratedInjector {
  void injectQuestionAndAnswersFragment(QuestionAndAnswersFragment questionAndAnswersFragment);
}
