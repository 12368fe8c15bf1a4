/*
 * Maps each MainHeaderType to its matching analytics event, which MainHeaderCellItemBinder sends
 * when a header is clicked.
 */
package com.pelnenix.qna.answers.enhanced_content.main_header;

import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

public class MainHeaderTypeConverter {

	public static QuestionAndAnswersAnalytics.QnaEcEvents convertTypeToAnalytic(MainHeaderType type) {
		switch (type) {
			case GENERAL_GUIDANCE:
				return QuestionAndAnswersAnalytics.QnaEcEvents.GENERAL_GUIDANCE;
			case STEP_BY_STEP:
				return QuestionAndAnswersAnalytics.QnaEcEvents.STEP_BY_STEP;
			case ANSWERS_ONLY:
				return QuestionAndAnswersAnalytics.QnaEcEvents.ANSWER_ONLY;
		}

		// Reached only if a constant has no case above; a null type already throws
		// NullPointerException at the switch.
		throw new RuntimeException("Unreachable code") {};
	}
}
