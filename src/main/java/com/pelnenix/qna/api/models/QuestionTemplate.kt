/*
 * Two constants naming question template kinds, kept under @Keep like the model classes.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
enum class QuestionTemplate {
  QNA3, LEGACY
}
