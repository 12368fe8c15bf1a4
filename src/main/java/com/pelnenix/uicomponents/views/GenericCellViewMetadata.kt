/*
 * Holds the text and label visibility that GenericCell.setMetadata shows.
 */
package com.pelnenix.uicomponents.views

data class GenericCellViewMetadata(val textId: String?, val labelShown: Boolean)
