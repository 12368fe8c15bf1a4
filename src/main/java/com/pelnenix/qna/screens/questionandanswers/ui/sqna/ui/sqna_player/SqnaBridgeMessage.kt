/*
 * Reports a success flag and an optional error string.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import androidx.annotation.Keep

@Keep
data class SqnaBridgeMessage(
    val success: Boolean,
    val error: String?
)
