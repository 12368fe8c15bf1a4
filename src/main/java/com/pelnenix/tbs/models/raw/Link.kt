/*
 * Link descriptor with seven nullable string attributes, such as href and rel.
 */
package com.pelnenix.tbs.models.raw

data class Link(
    val deprecation: String?,
    val href: String?,
    val hreflang: String?,
    val media: String?,
    val rel: String?,
    val title: String?,
    val type: String?
)
