package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

public class MainHeaderTypeConverter {
    /**
     * Maps each MainHeaderType to the analytics event sent when that header is tapped.
     */
    public static QuestionAndAnswersAnalytics.QnaEcEvents convertTypeToAnalytic(MainHeaderType mainHeaderType) {
        switch (mainHeaderType) {
            case GENERAL_GUIDANCE:
                return QuestionAndAnswersAnalytics.QnaEcEvents.GENERAL_GUIDANCE;
            case STEP_BY_STEP:
                return QuestionAndAnswersAnalytics.QnaEcEvents.STEP_BY_STEP;
            case ANSWERS_ONLY:
                return QuestionAndAnswersAnalytics.QnaEcEvents.ANSWER_ONLY;
        }
        // This is reached only if a constant has no case above. A null argument fails earlier,
        // because switching on a null enum throws NullPointerException.
        throw new RuntimeException("Unreachable code") {
        };
    }
}
