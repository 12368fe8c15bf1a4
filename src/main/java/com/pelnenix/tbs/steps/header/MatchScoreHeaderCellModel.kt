/*
 * Immutable solution cell model that carries one integer match score.
 */
package com.pelnenix.tbs.steps.header

import com.pelnenix.tbs.steps.SolutionCellModel

data class MatchScoreHeaderCellModel(val matchScore: Int): SolutionCellModel
