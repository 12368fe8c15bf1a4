/*
 * Base cell model pairing a step's list index with its content.
 */
package com.pelnenix.tbs.steps

import com.pelnenix.tbs.models.local.StepContent

abstract class StepContentCellModel(val index: Int, open val stepContent: StepContent<*>) : SolutionCellModel
