/*
 * Contract that the fragment's component is cast to so that it can inject an
 * AnswerHTMLOnlyFragment.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui;

public interface AnswerHTMLOnlyFragment_GeneratedInjector {
  void injectAnswerHTMLOnlyFragment(AnswerHTMLOnlyFragment fragment);
}
