/*
 * Immutable pairing of a FooterLabelType with the text value it carries.
 */
package com.pelnenix.uicomponents.data_items

data class FooterLabel(
    val type: FooterLabelType,
    val value: String
)
