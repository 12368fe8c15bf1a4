/*
 * Parcelable screen arguments, which the view model reads from saved state under "fc.params".
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FlashcardsParams(
    val deckId: String,
    val initialPosition: Int,
    val conversationId: String,
) : Parcelable
