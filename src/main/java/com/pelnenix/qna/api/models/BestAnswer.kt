/*
 * Points to the best answer by id, which may be null.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class BestAnswer(val answerId: Long?)
