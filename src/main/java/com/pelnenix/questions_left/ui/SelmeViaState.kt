/*
 * Holds the two banner states the view model publishes: a counted state with remaining and maximum
 * questions, or an unlimited state. Each state carries a function that builds its title from a
 * Context, so the text needs a Context when it is shown.
 */
package com.pelnenix.questions_left.ui

import android.content.Context

sealed class SelmeViaState {

    @Suppress("DataClassPrivateConstructor")
    data class SelmeViaLoaded(
        val titleBuilder: (Context) -> CharSequence,
        val selmeVia: Int,
        val maxQuestions: Int
    ) : SelmeViaState() {
        override fun toString(): String {
            return "QuestionLeft(titleBuilder=$titleBuilder, selmeVia=$selmeVia, maxQuestions=$maxQuestions)"
        }
    }

    @Suppress("DataClassPrivateConstructor")
    data class UnlimitedState internal constructor(
        val titleBuilder: (Context) -> CharSequence
    ) : SelmeViaState() {
        override fun toString(): String {
            return "UnlimitedQuestions(titleBuilder=$titleBuilder)"
        }
    }
}
