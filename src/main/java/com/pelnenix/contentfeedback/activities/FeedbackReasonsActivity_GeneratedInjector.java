/*
 * Type that Hilt_FeedbackReasonsActivity casts its generated component to in order to inject a
 * FeedbackReasonsActivity.
 */
package com.pelnenix.contentfeedback.activities;

public interface FeedbackReasonsActivity_GeneratedInjector {
  void injectFeedbackReasonsActivity(FeedbackReasonsActivity feedbackReasonsActivity);
}
