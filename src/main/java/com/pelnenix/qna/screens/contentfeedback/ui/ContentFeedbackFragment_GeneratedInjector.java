/*
 * Declares the one method a component implements to fill the injected members of a
 * ContentFeedbackFragment.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

public interface ContentFeedbackFragment_GeneratedInjector {
  void injectContentFeedbackFragment(ContentFeedbackFragment contentFeedbackFragment);
}
