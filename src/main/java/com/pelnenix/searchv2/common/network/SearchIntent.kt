/*
 * Holds a named search intent with its confidence and source reference.
 */
package com.pelnenix.searchv2.common.network

data class SearchIntent(
    val confidence: Int,
    val name: String,
    val sourceReference: String
)
