/*
 * Holds a step's index and its bitmap step content, and passes both to the shared step cell model.
 */
package com.pelnenix.tbs.steps.image

import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.steps.StepContentCellModel

data class StepImageCellModel(
    val stepIndex: Int,
    override val stepContent: StepContent.BitmapStepContent
) : StepContentCellModel(stepIndex, stepContent)
