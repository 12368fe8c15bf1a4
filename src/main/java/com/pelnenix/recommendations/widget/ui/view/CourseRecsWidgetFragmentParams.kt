/*
 * Parcelable arguments holding a nullable ccId and an analytics source string.
 */
package com.pelnenix.recommendations.widget.ui.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseRecsWidgetFragmentParams(
    val ccId: String?,
    val analyticsSource: String
) : Parcelable
