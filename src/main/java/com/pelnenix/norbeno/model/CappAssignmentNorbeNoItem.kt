/*
 * Assignment entry variant of NorbeNoItem; equality compares all five constructor fields.
 */
package com.pelnenix.norbeno.model

import assignment.AssignmentType

data class CappAssignmentNorbeNoItem(
    val uuid: String,
    val type: AssignmentType,
    val name: String,
    val title: String,
    val numQuestions: Int
) : NorbeNoItem()
