package com.pelnenix.mycourses.examprep.data

import androidx.annotation.Keep
import apiinput.OptionalInput
import assignments.AssignmentCategory

/**
 * Only name lacks a default; otherwise it requests the EXAM category, limit 30.
 */
@Keep
data class GetExamsAndDecksParams(
    val assignmentCategory: OptionalInput<AssignmentCategory> = OptionalInput.Present(AssignmentCategory.EXAM),
    val name: String,
    val id: String = "",
    val limit: OptionalInput<Int> = OptionalInput.Present(30)
)
