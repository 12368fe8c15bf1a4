/*
 * Lets a Course travel as a Parcelable by writing only the course's own parcel data, which the
 * creator below reads back through Course.CREATOR.
 */
package com.pelnenix.mycourses.examprep

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.mycourses.data.Course

data class ExamPrepParams(val course: Course) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        course.writeToParcel((dest), flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamPrepParams> = ExamPrepParamsCreator()
    }
}

class ExamPrepParamsCreator : Parcelable.Creator<ExamPrepParams> {
    /**
     * Reads exactly what writeToParcel wrote, so both sides must keep matching Course's parcel
     * format.
     */
    override fun createFromParcel(source: Parcel) = ExamPrepParams(Course.CREATOR.createFromParcel(source))
    override fun newArray(size: Int) = arrayOfNulls<ExamPrepParams?>(size)
}
