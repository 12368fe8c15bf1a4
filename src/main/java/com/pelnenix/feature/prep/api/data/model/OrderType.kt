/*
 * A Parcelable choice between keeping the original order and randomizing it.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class OrderType : Parcelable {
    ORDERED, RANDOM
}
