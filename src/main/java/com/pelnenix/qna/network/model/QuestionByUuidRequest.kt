/*
 * Names a single question by a non-null uuid string.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class QuestionByUuidRequest(val questionUuid: String)
