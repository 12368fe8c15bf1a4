/*
 * Step content model that narrows stepContent to HTML content and passes both fields to
 * StepContentCellModel.
 */
package com.pelnenix.tbs.steps.html

import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.steps.StepContentCellModel

data class StepHtmlCellModel(
        val stepIndex: Int,
        override val stepContent: StepContent.HTMLStepContent
): StepContentCellModel(stepIndex, stepContent)
