/*
 * Parcelable holder that carries the analytics source in fragment arguments.
 */
package com.pelnenix.home.fragments.home.cards.recsWidget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecsWidgetWrapperFragmentParams(
    val analyticsSource: String,
) : Parcelable
