/*
 * A single-method listener that receives one QnaEcEvents value for each reported analytics event.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

public interface EcAnalyticsCallback {
    void onEvent(QuestionAndAnswersAnalytics.QnaEcEvents event);
}
