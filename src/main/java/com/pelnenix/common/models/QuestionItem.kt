/*
 * Holds a book record plus a publication date, an answer creation date and an integer status, all
 * nullable.
 */
package com.pelnenix.common.models

import java.util.Date

/**
 * There are no defaults, so every one of the ten values must be passed, even when null.
 */
data class QuestionItem(
  override val id: String?,
  override val title: String?,
  override val subtitle: String?,
  override val isbn13: String?,
  override val url: String?,
  override val authors: List<String>?,
  override val edition: Int?,
  val publishedDate: Date?,
  val answerCreatedDate: Date?,
  val questionStatus: Int?
  ): Doc
