/*
 * Bundles one question with its assignment analytics metadata into a single Parcelable value, so
 * both can be passed together through a Bundle or Intent.
 */
package com.pelnenix.feature.capp.screens.solution

import android.os.Parcelable

import com.pelnenix.feature.capp.common.analytics.CappAssignmentAnalyticsMetadata
import com.pelnenix.feature.capp.data.model.CappQuestion

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SolutionParams(
    val question: CappQuestion,
    val assignment: CappAssignmentAnalyticsMetadata
) : Parcelable
