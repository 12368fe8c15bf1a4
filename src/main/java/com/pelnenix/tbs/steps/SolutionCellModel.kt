/*
 * Marker interface with no members, implemented by StepContentCellModel.
 */
package com.pelnenix.tbs.steps

interface SolutionCellModel
