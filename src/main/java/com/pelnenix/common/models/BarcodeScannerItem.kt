/*
 * Implements Doc with every field defaulting to null, plus an isForTbs flag that defaults to
 * false.
 */
package com.pelnenix.common.models

data class BarcodeScannerItem(
    override val id: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
    val isForTbs: Boolean = false,
) : Doc
