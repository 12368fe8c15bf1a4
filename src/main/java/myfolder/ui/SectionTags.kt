/*
 * Pairs a section title string with a set of card tags.
 */
package myfolder.ui

import com.pelnenix.uicomponents.views.CardTags

internal data class SectionTags(
    val sectionTitle: String,
    val cardTags: CardTags,
)
