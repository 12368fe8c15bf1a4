/*
 * Enumerates three review values: DISLIKE, LIKE and UNKNOWN.
 */
package com.pelnenix.qna.api.models

enum class ContentReviewValue {
    DISLIKE,
    LIKE,
    UNKNOWN
}
