/*
 * User actions that RateAppManager.incrementCounter maps to named review counters.
 */
package rateapp

sealed class RateAppEvent {

    data object QuestionPostEvent : RateAppEvent()

    data object UsersAnsweredQuestionViewEvent : RateAppEvent()

    data class DeckScored(val score: Float) : RateAppEvent()
}
