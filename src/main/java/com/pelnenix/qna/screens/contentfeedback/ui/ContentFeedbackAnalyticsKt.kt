/*
 * Defines the content review event name strings; ContentFeedbackAnalytics passes three of them to
 * analytics.trackEvent.
 */
package com.pelnenix.qna.screens.contentfeedback.ui

const val EVT_CONTENT_REVIEW_FEEDBACK_FORM_SEEN = "content review > feedback form seen"
const val EVT_CONTENT_REVIEW_NEGATIVE_ATTEMPT = "content review > negative attempt"
const val EVT_CONTENT_REVIEW_FEEDBACK_FORM_CANCEL = "content review > feedback form > tapped cancel"
const val EVT_POSITIVE_FEEDBACK_POSTED = "content review > positive review"
