/*
 * The kinds of entity a review can target, each holding its own name as its value.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
enum class ReviewEntityType(val value: String) {
    ANSWER("ANSWER"),
    SOLUTION("SOLUTION");
}
