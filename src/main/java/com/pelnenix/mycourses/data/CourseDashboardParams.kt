/*
 * Bundles the parameters for a course dashboard, including the full Course, into one Parcelable.
 * writeToParcel lays the fields out in a fixed order and the parcel constructor reads them in that
 * same order, so adding, removing or moving a field means changing both.
 */
package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

import courses.CourseType

data class CourseDashboardParams(
    val type: CourseType,
    val courseId: String,
    val courseTitle: String,
    val ccId: String?,
    val ccvName: String,
    val isCcv: Boolean,
    val analyticsSource: String,
    val dashboardEventsListenerName: String,
    val course: Course
) : Parcelable {
    /**
     * course is read last by handing the same parcel to Course.CREATOR, which goes on from the
     * current position, so it must stay after dashboardEventsListenerName.
     */
    internal constructor(parcel: Parcel) : this(
        type = CourseType.valueOf(parcel.readString()!!),
        courseId = parcel.readString()!!,
        courseTitle = parcel.readString()!!,
        ccId = parcel.readString(),
        ccvName = parcel.readString()!!,
        isCcv = parcel.readInt() != 0,
        analyticsSource = parcel.readString()!!,
        dashboardEventsListenerName = parcel.readString()!!,
        course = Course.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type.name)
            writeString(courseId)
            writeString(courseTitle)
            writeString(ccId)
            writeString(ccvName)
            writeInt(if (isCcv) 1 else 0)
            writeString(analyticsSource)
            writeString(dashboardEventsListenerName)
            // Writes the nested Course inline, with no class name or null marker before it, so
            // course can never be null.
            course.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDashboardParams> =
            object : Parcelable.Creator<CourseDashboardParams> {
                override fun createFromParcel(parcel: Parcel): CourseDashboardParams =
                    CourseDashboardParams(parcel)

                override fun newArray(size: Int): Array<CourseDashboardParams?> = arrayOfNulls(size)
            }
    }
}
