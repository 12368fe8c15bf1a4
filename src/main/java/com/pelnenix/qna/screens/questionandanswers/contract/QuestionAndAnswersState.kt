/*
 * Describes what the question-and-answers screen shows: loading, an error with an optional
 * message, or a success that always holds the loaded QuestionModel. Success is sealed, so a when
 * over its subclasses covers every display variant; only the academic honesty and paywall variants
 * carry extra data.
 */
package com.pelnenix.qna.screens.questionandanswers.contract

import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import com.pelnenix.qna.screens.questionandanswers.model.QuestionModel

internal sealed class QuestionAndAnswersState {
    object QuestionAndAnswersLoading : QuestionAndAnswersState()
    /**
     * error defaults to null, so this state can be built without a message.
     */
    class QuestionAndAnswersError(val error: String? = null) : QuestionAndAnswersState()
    /**
     * Subclasses pass result up through their constructors, so any success variant can be read as
     * this parent type.
     */
    sealed class QuestionAndAnswersSuccess(val result: QuestionModel) : QuestionAndAnswersState() {
        class AcademicHonesty(
            result: QuestionModel,
            val academicIntegrityCellModel: AcademicIntegrityCellModel
        ) : QuestionAndAnswersSuccess(result)

        class AntiCheatConsent(result: QuestionModel) : QuestionAndAnswersSuccess(result)
        class ECAnswers(result: QuestionModel) : QuestionAndAnswersSuccess(result)
        class NoAnswers(result: QuestionModel) : QuestionAndAnswersSuccess(result)
        class Paywall(
            result: QuestionModel,
            val iapPaywallStrings: IAPPaywallStrings
        ) : QuestionAndAnswersSuccess(result)

        class HtmlAnswers(result: QuestionModel) : QuestionAndAnswersSuccess(result)
        class SqnaAnswers(result: QuestionModel) : QuestionAndAnswersSuccess(result)
    }
}
