/*
 * Value key of solution id, nullable content type and step number; equality compares all three.
 */
package com.pelnenix.tbs.models.local

data class StepId(
    val solutionId: String,
    val contentType: String?,
    val stepNumber: Int
)
