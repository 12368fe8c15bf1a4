/*
 * Pairs an intent name with an integer confidence and a source reference.
 */
package com.pelnenix.common.models

data class SearchIntent(
  val confidence: Int,
  val name: String,
  val sourceReference: String
)
