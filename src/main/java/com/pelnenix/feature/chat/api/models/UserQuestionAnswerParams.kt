/*
 * Holds one question and answer with its conversation id, positive count and optional highlighted
 * text, and writes them to a Parcel field by field in the order they are read back.
 */
package com.pelnenix.feature.chat.api.models

import android.os.Parcel
import android.os.Parcelable

data class UserQuestionAnswerParams(
    val questionUuid: String?,
    val question: String?,
    val conversationId: String?,
    val answer: String,
    val positiveCount: Int,
    val questionHighlights: ParcelableSpanned?
) : Parcelable {

    /**
     * For callers that have no conversation; it passes null as conversationId.
     */
    constructor(
        questionUuid: String?,
        question: String?,
        answer: String,
        positiveCount: Int,
        questionHighlights: ParcelableSpanned?
    ) : this(questionUuid, question, null, answer, positiveCount, questionHighlights)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionUuid)
        parcel.writeString(question)
        parcel.writeString(conversationId)
        parcel.writeString(answer)
        parcel.writeInt(positiveCount)
        // writeParcelable records null by itself, so questionHighlights needs no separate presence
        // flag.
        parcel.writeParcelable(questionHighlights, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserQuestionAnswerParams> {
        override fun createFromParcel(parcel: Parcel): UserQuestionAnswerParams {
            // Arguments are read in write order: three nullable strings, then the answer, which is
            // written non-null and so takes !!, then the count, then the highlights, resolved with
            // this class's class loader.
            return UserQuestionAnswerParams(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable(UserQuestionAnswerParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<UserQuestionAnswerParams?> = arrayOfNulls(size)
    }
}
