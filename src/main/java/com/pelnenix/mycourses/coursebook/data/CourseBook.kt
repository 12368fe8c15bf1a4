/*
 * Parcelable book record whose writeToParcel and createFromParcel must keep the same field order
 * and types, because fields are read back by position.
 */
package com.pelnenix.mycourses.coursebook.data

import android.os.Parcel
import android.os.Parcelable

data class CourseBook(
    val ean: String,
    val courseId: String,
    val tagUUID: String,
    val name: String?,
    val imgUrl: String?,
    val hasTbs: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ean)
        out.writeString(courseId)
        out.writeString(tagUUID)
        out.writeString(name)
        out.writeString(imgUrl)
        // The boolean goes out as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (hasTbs) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CourseBook> {
        override fun createFromParcel(parcel: Parcel): CourseBook {
            return CourseBook(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CourseBook?> = arrayOfNulls(size)
    }
}
