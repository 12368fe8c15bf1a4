/*
 * Defines a Doc that carries a SearchType and a query string.
 */
package com.pelnenix.common.models

import com.pelnenix.search.common.SearchType

/**
 * query is nullable but has no default, so callers must pass it, even as null, while every Doc
 * field defaults to null.
 */
data class ShowMoreItem(
  override val id: String? = null,
  override val title: String? = null,
  override val subtitle: String? = null,
  override val isbn13: String? = null,
  override val url: String? = null,
  override val authors: List<String>? = null,
  override val edition: Int? = null,
  val query: String?,
  val type: SearchType
) : Doc
