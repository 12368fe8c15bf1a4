/*
 * Carries one user's review of an entity between Android components by flattening it into a Parcel
 * and rebuilding it from one. The fields are written and read in one fixed order. Because
 * entityType may be null, it is written as a 0/1 presence flag, followed by its name only when
 * present. The parcel constructor must read in exactly the order writeToParcel writes, or every
 * later field shifts.
 */
package com.pelnenix.qna.screens.contentfeedback.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import to.ReviewValue

@Keep
data class UserReviewInput(
    val entityId: String?,
    val entityType: ReviewEntityType?,
    val reviewType: String?,
    val reviewValue: ReviewValue,
    val reviewReasonId: String?,
    val reviewComment: String?,
    val reviewReason: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReviewInput> = object : Parcelable.Creator<UserReviewInput> {
            override fun createFromParcel(inParcel: Parcel) = UserReviewInput(inParcel)
            override fun newArray(size: Int): Array<UserReviewInput?> = arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel field by field. A flag of 0 means no name follows, so entityType stays
     * null and nothing extra is read. A null reviewValue name makes the !! throw.
     */
    private constructor(inParcel: Parcel) : this(
        entityId = inParcel.readString(),
        entityType = inParcel.readInt().takeIf { it != 0 }?.let { ReviewEntityType.valueOf(inParcel.readString()!!) },
        reviewType = inParcel.readString(),
        reviewValue = ReviewValue.valueOf(inParcel.readString()!!),
        reviewReasonId = inParcel.readString(),
        reviewComment = inParcel.readString(),
        reviewReason = inParcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(entityId)
        // For example, SOLUTION writes 1 then "SOLUTION", while null writes only 0. The
        // constructor relies on this pairing.
        if (entityType != null) {
            dest.writeInt(1)
            dest.writeString(entityType.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(reviewType)
        // reviewValue is non-null, so its name is written with no flag, and reading it back needs
        // that name to be present.
        dest.writeString(reviewValue.name)
        dest.writeString(reviewReasonId)
        dest.writeString(reviewComment)
        dest.writeString(reviewReason)
    }
}
