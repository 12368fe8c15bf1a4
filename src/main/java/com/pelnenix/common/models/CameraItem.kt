/*
 * Holds a Doc with optional id, titles, ISBN-13, url, authors and edition, each defaulting to
 * null.
 */
package com.pelnenix.common.models

data class CameraItem(
    override val id: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
) : Doc {}
