/*
 * Mutable card holder in which id, prevCardId and content can each be reassigned or left null.
 */
package com.pelnenix.feature.prep.data.model

data class EditableCard(
    var id: String?,
    var prevCardId: String?,
    var content: Content?
)
