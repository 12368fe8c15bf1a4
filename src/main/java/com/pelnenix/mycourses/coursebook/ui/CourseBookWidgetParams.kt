/*
 * Parcelable arguments for the course book widget: course identity, classification variant,
 * analytics source and whether to fetch.
 */
package com.pelnenix.mycourses.coursebook.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseBookWidgetParams(
    val courseId: String,
    val courseTitle: String,
    val courseClassificationVariantName: String,
    val isCcv: Boolean,
    val analyticsSource: String,
    val shouldFetch: Boolean
) : Parcelable
