/*
 * Pairs an optional deck update with an optional course update as one input.
 */
package com.pelnenix.feature.prep.data.model

data class UpdateMultipleInput(
    val updateDeckInput: UpdateDeckInput? = null,
    val updateCourseInput: UpdateCourseInput? = null,
)
