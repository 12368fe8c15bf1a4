/*
 * Query arguments for exams and decks; only name is required, while category defaults to EXAM, id
 * to empty and limit to 30.
 */
package com.pelnenix.mycourses.examprep.data

import androidx.annotation.Keep
import com.apollographql.apollo3.api.Optional
import assignments.AssignmentCategory

@Keep
data class GetExamsAndDecksParams(
    val assignmentCategory: Optional<AssignmentCategory> = Optional.Present(AssignmentCategory.EXAM),
    val name: String,
    val id: String = "",
    val limit: Optional<Int> = Optional.Present(30)
)
