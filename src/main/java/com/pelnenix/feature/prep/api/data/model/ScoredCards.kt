/*
 * Groups string ids into one list for each Score outcome; every list defaults to empty, so a new
 * instance holds no ids.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoredCards(
    val right: List<String> = emptyList(),
    val wrong: List<String> = emptyList(),
    val skipped: List<String> = emptyList(),
    val viewed: List<String> = emptyList(),
    val notStudied: List<String> = emptyList()
) : Parcelable
