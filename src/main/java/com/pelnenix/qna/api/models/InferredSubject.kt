/*
 * Subject name with numeric group and subject ids, preserved by @Keep.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class InferredSubject(
  val groupId: Int,
  val name: String,
  val subjectId: Int
)
