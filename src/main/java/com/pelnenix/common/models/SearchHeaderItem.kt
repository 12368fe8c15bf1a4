/*
 * Defines a Doc whose only required value is its SearchType, since every Doc field defaults to
 * null.
 */
package com.pelnenix.common.models

import com.pelnenix.search.common.SearchType

data class SearchHeaderItem(
  override val id: String? = null,
  override val title: String? = null,
  override val subtitle: String? = null,
  override val isbn13: String? = null,
  override val url: String? = null,
  override val authors: List<String>? = null,
  override val edition: Int? = null,
  val type: SearchType
) : Doc
