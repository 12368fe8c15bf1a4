/*
 * Holds a display name and id as a Parcelable, with Parcelize generating the parceling code.
 */
package com.pelnenix.feature.capp.impl.screens.capptools.coursetopics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CourseTopicsParams(
    val displayName: String,
    val id: String
) : Parcelable
