/*
 * Wraps a single source string as a Parcelable value.
 */
package com.pelnenix.feature.coursepicker

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnalyticsParams(val source: String) : Parcelable
