/*
 * Solution cell model for a step header; the header binder shows stepIndex plus one, and
 * commentsCount can change.
 */
package com.pelnenix.tbs.steps.header

import com.pelnenix.tbs.steps.SolutionCellModel

data class StepHeaderCellModel(
    val stepIndex: Int,
    var commentsCount: Int
): SolutionCellModel
