/*
 * Identifies one question by a uuid string that cannot be null.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class CommentsForQuestionRequest(val questionUuid: String)
