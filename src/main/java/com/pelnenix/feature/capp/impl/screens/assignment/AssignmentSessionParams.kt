/*
 * Parcelable carrier for the UUID of the assignment a session opens.
 */
package com.pelnenix.feature.capp.impl.screens.assignment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssignmentSessionParams(
    val assignmentUuid: String
) : Parcelable
