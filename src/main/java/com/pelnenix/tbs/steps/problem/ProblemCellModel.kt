/*
 * Holds problem text plus a mutable flag set once its WebView finishes rendering.
 */
package com.pelnenix.tbs.steps.problem

data class ProblemCellModel @JvmOverloads constructor(val problemData: String, var alreadyRendered: Boolean = false)
