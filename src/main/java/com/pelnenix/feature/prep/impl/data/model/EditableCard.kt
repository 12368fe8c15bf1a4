/*
 * Mutable holder for a card's id, previous card id and content.
 */
package com.pelnenix.feature.prep.impl.data.model

import com.pelnenix.feature.prep.api.data.model.Content

internal data class EditableCard(
    var id: String?,
    var prevCardId: String?,
    var content: Content?
)
