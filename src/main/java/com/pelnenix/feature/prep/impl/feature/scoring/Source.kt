/*
 * Lists the screens that can open scoring, each with the string resource for its flip button
 * label; @Keep stops code shrinking from removing or renaming the constants.
 */
package com.pelnenix.feature.prep.impl.feature.scoring

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.pelnenix.feature.prep.impl.R

@Keep
enum class Source(@StringRes val flipButtonText: Int) {
    DECK_SCREEN(
        flipButtonText = R.string.prp_flip_all_cards
    ),
    FLIPPER_SCREEN(
        flipButtonText = R.string.flipper_scoring_modal_flip_again
    ),
    MULTICHOICE_SCREEN(
        flipButtonText = R.string.prp_practice_again
    ),
}
