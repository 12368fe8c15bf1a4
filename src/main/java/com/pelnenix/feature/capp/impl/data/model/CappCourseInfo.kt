/*
 * Carries a course's nullable id, name and display name through an Android Parcel; the static
 * CREATOR gives the platform the nested creator, which rebuilds the object by reading the strings
 * in the order writeToParcel wrote them.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappCourseInfo(
        val id: String?,
        val name: String?,
        val displayName: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(displayName)
    }

    override fun describeContents(): Int = 0

    class CappCourseInfoCreator : Parcelable.Creator<CappCourseInfo> {
        /**
         * Parcel fields carry no names, so this read order must match writeToParcel exactly.
         */
        override fun createFromParcel(inParcel: Parcel) = CappCourseInfo(
                id = inParcel.readString(),
                name = inParcel.readString(),
                displayName = inParcel.readString(),
        )

        override fun newArray(size: Int): Array<CappCourseInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappCourseInfo> = CappCourseInfoCreator()
    }
}
