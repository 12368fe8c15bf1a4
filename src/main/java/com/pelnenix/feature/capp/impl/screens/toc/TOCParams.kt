/*
 * Packs a CappScore, an Int index and a title string into one Parcelable value, with Parcel code
 * generated by @Parcelize.
 */
package com.pelnenix.feature.capp.impl.screens.toc

import android.os.Parcelable
import com.pelnenix.feature.capp.impl.data.model.CappScore
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TOCParams(
    val score: CappScore,
    val currentIndex: Int,
    val assignmentTitle: String
) : Parcelable
