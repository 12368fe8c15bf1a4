/*
 * Implements Doc with every field nullable and defaulting to null, so an instance can be built
 * from any subset of values.
 */
package com.pelnenix.searchv2.common.network

data class BarcodeScannerItem(
  override val id: String? = null,
  override val title: String? = null,
  override val subtitle: String? = null,
  override val isbn13: String? = null,
  override val url: String? = null,
  override val authors: List<String>? = null,
  override val edition: Int? = null
) : Doc
