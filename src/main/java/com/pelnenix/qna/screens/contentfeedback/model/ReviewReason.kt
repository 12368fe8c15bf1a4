/*
 * A review reason whose id, text and ordinal are all nullable.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class ReviewReason(val id: Int?, val reason: String?, val ordinal: Int?)
