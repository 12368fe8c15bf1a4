/*
 * Holds a feedback cell's optional solution identifier, which may be null.
 */
package com.pelnenix.tbs.steps.feedback

data class FeedbackCellModel(val solutionId: String?)
