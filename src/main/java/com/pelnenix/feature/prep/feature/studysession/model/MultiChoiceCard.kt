/*
 * Identifies one multiple-choice option by its id alone; it holds nothing else.
 */
package com.pelnenix.feature.prep.feature.studysession.model

class MultiChoiceCard(
  val id: String,
)
