/*
 * Packs a score, a current index and an assignment title into one Parcelable value.
 */
package com.pelnenix.feature.capp.screens.toc

import android.os.Parcelable

import com.pelnenix.feature.capp.data.model.CappScore

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TOCParams(val score: CappScore, val currentIndex: Int, val assignmentTitle: String) : Parcelable
