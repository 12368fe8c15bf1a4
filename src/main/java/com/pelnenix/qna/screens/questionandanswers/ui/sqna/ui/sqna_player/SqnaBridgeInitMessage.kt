/*
 * Init outcome: a success flag plus optional error text; @Keep preserves it under shrinking.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

import androidx.annotation.Keep

@Keep
internal data class SqnaBridgeInitMessage(
    val success: Boolean,
    val error: String?,
)
