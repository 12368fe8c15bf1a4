/*
 * Launch arguments for the add-a-book screen, passed to it as a Parcelable intent extra.
 */
package com.pelnenix.mycourses.coursebook.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddABookParams(
    val analyticsSource: String,
    val courseId: String,
    val ccvName: String,
    val isCcv: Boolean,
    val courseDisplayName: String
) : Parcelable
