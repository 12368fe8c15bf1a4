/*
 * Maps each screen a score can come from to its flip-button label.
 */
package com.pelnenix.feature.prep.feature.scoring

enum class Source(val flipButtonText: String) {
    DECK_SCREEN(flipButtonText = "Flip all cards"),
    FLIPPER_SCREEN(flipButtonText = "Flip again"),
    MULTICHOICE_SCREEN(flipButtonText = "Practice again")
}
