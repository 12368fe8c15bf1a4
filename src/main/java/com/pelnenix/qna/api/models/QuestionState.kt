/*
 * Seven named question states; the QuestionContent shown here keeps questionState as a plain
 * String, not as this enum.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
enum class QuestionState {
  Answered,
  NewlyPosted,
  NeedMoreInfo,
  IsBeingAnswered,
  Abusive,
  TooManyQuestions,
  UnansweredAndClosed,
}
