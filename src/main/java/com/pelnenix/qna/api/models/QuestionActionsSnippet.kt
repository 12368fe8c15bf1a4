/*
 * A Parcelable sealed type for question actions, with a parcelized case that carries transcribed
 * text.
 */
package com.pelnenix.qna.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuestionActionsSnippet : Parcelable {

    @Parcelize
    data class TranscribedText(
        val text: String
    ) : QuestionActionsSnippet(), Parcelable

}
