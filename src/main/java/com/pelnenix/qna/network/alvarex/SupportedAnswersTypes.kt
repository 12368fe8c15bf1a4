/*
 * Names five answer kinds; @Keep stops code shrinking from removing or renaming them.
 */
package com.pelnenix.qna.network.alvarex

import androidx.annotation.Keep

@Keep
enum class SupportedAnswersTypes { ECAnswers, HTMLAnswers, SqnaAnswers, SBSAnswer, TextAnswer }
