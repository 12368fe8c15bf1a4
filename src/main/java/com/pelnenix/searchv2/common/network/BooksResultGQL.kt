/*
 * Implements Doc and adds two cover image fields; no field has a default, so every value must be
 * passed.
 */
package com.pelnenix.searchv2.common.network

data class BooksResultGQL(
  override val id: String?,
  override val title: String?,
  override val subtitle: String?,
  override val isbn13: String?,
  override val url: String?,
  override val authors: List<String>?,
  override val edition: Int?,
  val coverLowResolution: String?,
  val coverHighResolution: String?
) : Doc
