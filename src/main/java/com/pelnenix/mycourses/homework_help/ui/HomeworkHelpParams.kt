/*
 * Parcels a HomeworkHelpParams by delegating everything to its Course, adding no fields of its
 * own, so the parcel holds exactly a Course and nothing else.
 */
package com.pelnenix.mycourses.homework_help.ui

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.mycourses.data.Course

data class HomeworkHelpParams(val course: Course) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        course.writeToParcel((dest), flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeworkHelpParams> = HomeworkHelpParamsCreator()
    }
}

class HomeworkHelpParamsCreator : Parcelable.Creator<HomeworkHelpParams> {
    /**
     * Rebuilds the course with Course.CREATOR, so its read order must match what
     * Course.writeToParcel emits.
     */
    override fun createFromParcel(source: Parcel) = HomeworkHelpParams(Course.CREATOR.createFromParcel(source))
    override fun newArray(size: Int) = arrayOfNulls<HomeworkHelpParams?>(size)
}
