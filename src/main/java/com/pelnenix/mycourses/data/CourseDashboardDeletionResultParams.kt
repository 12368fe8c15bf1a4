/*
 * Carries the outcome of a course deletion from the dashboard as a Parcelable: course type, ids,
 * title, classification variant details and whether the operation succeeded. writeToParcel and the
 * parcel constructor must keep the same field order, since Parcel stores values by position with
 * no names.
 */
package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

import courses.CourseType

data class CourseDashboardDeletionResultParams(
    val type: CourseType,
    val courseId: String,
    val courseTitle: String,
    val ccId: String?,
    val ccvName: String,
    val isCcv: Boolean,
    val successfulOperation: Boolean
) : Parcelable {
    /**
     * Only ccId may be null; the other strings are read with !!, and the two booleans come back
     * from ints, where any nonzero value means true.
     */
    internal constructor(parcel: Parcel) : this(
        type = CourseType.valueOf(parcel.readString()!!),
        courseId = parcel.readString()!!,
        courseTitle = parcel.readString()!!,
        ccId = parcel.readString(),
        ccvName = parcel.readString()!!,
        isCcv = parcel.readInt() != 0,
        successfulOperation = parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The enum is stored by name and rebuilt with CourseType.valueOf, which throws
            // IllegalArgumentException for a name it does not know.
            writeString(type.name)
            writeString(courseId)
            writeString(courseTitle)
            writeString(ccId)
            writeString(ccvName)
            writeInt(if (isCcv) 1 else 0)
            writeInt(if (successfulOperation) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDashboardDeletionResultParams> =
            object : Parcelable.Creator<CourseDashboardDeletionResultParams> {
                override fun createFromParcel(parcel: Parcel): CourseDashboardDeletionResultParams =
                    CourseDashboardDeletionResultParams(parcel)

                override fun newArray(size: Int): Array<CourseDashboardDeletionResultParams?> =
                    arrayOfNulls(size)
            }
    }
}
