/*
 * Expand-all row state; listeners flip isShowingExpandAll to switch the label.
 */
package com.pelnenix.tbs.steps.expand_all

import com.pelnenix.tbs.steps.SolutionCellModel

data class ExpandAllCellModel(
    var isShowingExpandAll: Boolean,
    val modelsToExpand: List<SolutionCellModel>
) : SolutionCellModel
