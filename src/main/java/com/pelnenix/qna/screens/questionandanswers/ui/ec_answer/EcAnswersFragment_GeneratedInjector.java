/*
 * Entry point the component implements to fill in an EcAnswersFragment's dependencies.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

public interface EcAnswersFragment_GeneratedInjector {
  void injectEcAnswersFragment(EcAnswersFragment ecAnswersFragment);
}
