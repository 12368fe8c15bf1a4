/*
 * Holds a course id and name with an optional type name, display name and recommendation id,
 * parcelled as five strings in a fixed order.
 */
package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

data class InferredCourse(
    val id: String,
    val typeName: String?,
    val displayName: String?,
    val name: String,
    val recommendationId: String?
) : Parcelable {

    /**
     * id and name are read with !!, while the other three accept the null that writeString stored,
     * so a missing display name comes back as null.
     */
    internal constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        typeName = parcel.readString(),
        displayName = parcel.readString(),
        name = parcel.readString()!!,
        recommendationId = parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(typeName)
            writeString(displayName)
            writeString(name)
            writeString(recommendationId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InferredCourse> =
            object : Parcelable.Creator<InferredCourse> {
                override fun createFromParcel(parcel: Parcel): InferredCourse =
                    InferredCourse(parcel)

                override fun newArray(size: Int): Array<InferredCourse?> = arrayOfNulls(size)
            }
    }
}
