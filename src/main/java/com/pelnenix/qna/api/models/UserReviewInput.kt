/*
 * Parcelable record of one review. reviewValue must be given, while every other field, including
 * the entity, reason and source question, may be null.
 */
package com.pelnenix.qna.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserReviewInput(
    val entityId: String?,
    val entityType: ReviewEntityType?,
    val reviewType: String?,
    val reviewValue: ContentReviewValue,
    val reviewReasonId: String?,
    val reviewComment: String?,
    val reviewReason: String?,
    val sourceQuestion: UserReviewSourceQuestion?
) : Parcelable
