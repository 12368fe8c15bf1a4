package com.pelnenix.home.home_cards.recommendations.network

/**
 * A non-null uuid plus headline, text body and image content that may be null.
 */
data class QNANode(
    val uuid: String,
    val headline: String?,
    val textBody: String?,
    val imageContent: String?
)
