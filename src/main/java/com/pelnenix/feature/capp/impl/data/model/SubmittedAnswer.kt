/*
 * Parcelable answer variants: free text in input, or a chosen option index in MultiChoice, both
 * nullable.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubmittedAnswer : Parcelable {

    @Parcelize
    data class input(val answer: String? = null) : SubmittedAnswer()

    @Parcelize
    data class MultiChoice(val index: Int? = null) : SubmittedAnswer()
}
