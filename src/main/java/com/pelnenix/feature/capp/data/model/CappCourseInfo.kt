/*
 * Carries a course's id, name and display name, any of which may be null, across a Parcel as three
 * strings in that order.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappCourseInfo(
    val id: String?,
    val name: String?,
    val displayName: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(displayName)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unparceling looks up. Its reads follow the same id, name, displayName order as
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<CappCourseInfo> {
        override fun createFromParcel(parcel: Parcel): CappCourseInfo {
            val id = parcel.readString()
            val name = parcel.readString()
            val displayName = parcel.readString()
            return CappCourseInfo(id, name, displayName)
        }

        override fun newArray(size: Int): Array<CappCourseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
