/*
 * Carries a question with optional expert flag, subject, image and source between Android
 * components. writeToParcel flattens the fields into a Parcel, and CREATOR rebuilds them by
 * reading back in the same sequence. Nullable strings and the Uri go through Parcel's own null
 * handling, while the nullable Int subjectId needs an explicit presence flag.
 */
package com.pelnenix.feature.chat.api.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UserQuestionData(
    val question: String,
    val toExpert: Boolean = false,
    val subjectId: Int? = null,
    val imageUrl: String? = null,
    val imageUri: Uri? = null,
    val paqSource: String? = null
) : Parcelable {
    /**
     * Parcel values are read back by position, so this write order must match the argument order
     * in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeInt(if (toExpert) 1 else 0)
        // Presence flag followed by the value when subjectId is set
        if (subjectId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subjectId)
        }
        out.writeString(imageUrl)
        out.writeParcelable(imageUri, flags)
        out.writeString(paqSource)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserQuestionData> {
        /**
         * A null question in the parcel makes the !! throw. For subjectId, a flag of 0 yields null
         * and no further Int is read.
         */
        override fun createFromParcel(parcel: Parcel) = UserQuestionData(
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(UserQuestionData::class.java.classLoader),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<UserQuestionData?> = arrayOfNulls(
            size
        )
    }
}
