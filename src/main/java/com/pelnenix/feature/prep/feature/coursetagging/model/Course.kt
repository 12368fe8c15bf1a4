/*
 * Parcelable model of a course with an optional school. writeToParcel and the Parcel constructor
 * must read and write the fields in the same order.
 */
package com.pelnenix.feature.prep.feature.coursetagging.model

import android.os.Parcel
import android.os.Parcelable

data class Course(
    val id: String,
    val name: String?,
    val description: String?,
    val school: School?,
) : Parcelable {

    /**
     * Reads id, name and description, then an int flag. A nonzero flag means that School's fields
     * follow in the parcel.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) School.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(description)
        // Writes 1 plus the school's fields, or 0 alone, matching the flag check in the Parcel
        // constructor.
        if (school != null) {
            writeInt(1)
            school.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = object : Parcelable.Creator<Course> {
            override fun createFromParcel(source: Parcel): Course = Course(source)
            override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
        }
    }
}
