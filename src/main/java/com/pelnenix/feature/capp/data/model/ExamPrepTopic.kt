/*
 * Parcels an exam-prep topic as three strings, any of which may be null.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExamPrepTopic(
    val id: String?,
    val name: String?,
    val displayName: String?
) : Parcelable {
    /**
     * readString returns null where writeString was given null, so all three fields round-trip
     * unchanged. This holds as long as the id, name and displayName order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Lists all three fields, showing a null one as the word null.
     */
    override fun toString(): String {
        return "ExamPrepTopic(id=$id, name=$name, displayName=$displayName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamPrepTopic> {
        override fun createFromParcel(parcel: Parcel): ExamPrepTopic {
            return ExamPrepTopic(parcel)
        }

        override fun newArray(size: Int): Array<ExamPrepTopic?> {
            return arrayOfNulls(size)
        }
    }

}
