/*
 * Carries the arguments for a course dashboard screen and flattens them into a Parcel and back,
 * with writer and reader listing the fields in the same order.
 */
package com.pelnenix.mycourses.course_dashboard.ui

import android.os.Parcel
import android.os.Parcelable

data class CourseDashboardParams(
            val courseId: String,
            val courseTitle: String,
            val ccId: String?,
            val ccvName: String,
            val isCcv: Boolean,
            val analyticsSource: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(courseId)
        parcel.writeString(courseTitle)
        // ccId is the only string the reader accepts as null, since the others are read back with
        // !!.
        parcel.writeString(ccId)
        parcel.writeString(ccvName)
        // isCcv is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isCcv) 1 else 0)
        parcel.writeString(analyticsSource)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseDashboardParams> {
            override fun createFromParcel(parcel: Parcel) =
                CourseDashboardParams(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )

            override fun newArray(i: Int) = arrayOfNulls<CourseDashboardParams>(i)
        }
    }
}
