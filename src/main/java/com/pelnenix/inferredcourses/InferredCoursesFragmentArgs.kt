/*
 * Parcelable fragment arguments holding a view name and an item count; @Parcelize generates the
 * parceling code.
 */
package com.pelnenix.inferredcourses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InferredCoursesFragmentArgs(
    val viewName: String,
    val numOfInferredCourseItems: Int,
) : Parcelable
