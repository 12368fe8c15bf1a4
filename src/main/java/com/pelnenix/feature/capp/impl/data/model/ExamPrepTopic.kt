/*
 * Parcelable holder for an exam-prep topic's nullable id, name and display name. The companion
 * object itself is the Parcelable.Creator, so Kotlin exposes it as the static CREATOR field that
 * the platform looks up.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExamPrepTopic(
    val id: String?,
    val name: String?,
    val displayName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<ExamPrepTopic> {
        override fun createFromParcel(parcel: Parcel) = ExamPrepTopic(
            id = parcel.readString(),
            name = parcel.readString(),
            displayName = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ExamPrepTopic>(size)
    }
}
