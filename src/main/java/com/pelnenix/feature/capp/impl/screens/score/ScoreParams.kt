/*
 * Bundles a CappScore with a nullable KeepPracticingExam list into one Parcelable value, so a
 * Parcel can carry both together.
 */
package com.pelnenix.feature.capp.impl.screens.score

import android.os.Parcelable
import com.pelnenix.feature.capp.impl.data.model.CappScore
import com.pelnenix.feature.capp.impl.data.model.KeepPracticingExam
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ScoreParams(
    val score: CappScore,
    val keepPracticingExams: List<KeepPracticingExam>?
) : Parcelable
