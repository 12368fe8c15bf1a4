/*
 * Describes a course assignment by category, name and uuid, written to an Android Parcel as three
 * strings and rebuilt in the same order.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappCourseAssignment(
    val category: String,
    val name: String,
    val uuid: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(name)
        out.writeString(uuid)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CappCourseAssignment> = CappCourseAssignmentCreator()
    }

    class CappCourseAssignmentCreator : Parcelable.Creator<CappCourseAssignment> {
        override fun createFromParcel(parcel: Parcel): CappCourseAssignment {
            // All three fields are strings read in write order, so swapping two writes would
            // silently swap the values, and a null string throws at its !!.
            return CappCourseAssignment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CappCourseAssignment?> = arrayOfNulls(size)
    }
}
