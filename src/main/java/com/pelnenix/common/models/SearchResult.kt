package com.pelnenix.common.models

/**
 * Interface to represent a search result.
 */
interface SearchResult<T : Doc> {
  /**
   * Every member is nullable, so callers must handle a missing list or page value.
   */
  val docs: List<T>?
  val end: Int?
  val nextPage: Int?
  val numFound: Int?
  val previousPage: Int?
  val start: Int?
}
