/*
 * Holds Doc results with a found count and paging positions, all nullable.
 */
package com.pelnenix.searchv2.common.network

data class GenericSearchResult<T : Doc>(
  val docs: List<T>?,
  val numFound: Int?,
  val nextPage: Int?,
  val previousPage: Int?,
  val start: Int?,
  val end: Int?
)
