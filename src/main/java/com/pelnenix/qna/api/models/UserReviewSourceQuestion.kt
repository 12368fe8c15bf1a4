/*
 * Parcelable record of a question's creation time, legacy numeric id and UUID.
 */
package com.pelnenix.qna.api.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserReviewSourceQuestion(
    val createdAt: String,
    val legacyQuestionId: Int,
    val questionUuid: String
) : Parcelable
