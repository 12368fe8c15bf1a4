package com.pelnenix.tbs.steps.blurred

import com.pelnenix.tbs.steps.SolutionCellModel

// This class represents the model of single blurred cell view.
class StepBlurredCellModel : SolutionCellModel
