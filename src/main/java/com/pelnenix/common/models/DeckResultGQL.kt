/*
 * Describes one deck as a Doc with deck-only fields added; id, title, confidential, created,
 * deckType, edition, numCards and updated have no default and must be passed.
 */
package com.pelnenix.common.models

data class DeckResultGQL(
    override val id: String?,
    override val title: String?,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    val confidential: Boolean?,
    val created: String?,
    val creatorID: String? = null,
    val deckType: String?,
    override val edition: Any?,
    val numCards: Long?,
    val studyGuide: Any? = null,
    val updated: String?,
): Doc
