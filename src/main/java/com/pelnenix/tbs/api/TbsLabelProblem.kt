/*
 * Holds one label as a pair of name and value strings.
 */
package com.pelnenix.tbs.api

data class TbsLabelProblem(
    val name: String,
    val value: String
)
