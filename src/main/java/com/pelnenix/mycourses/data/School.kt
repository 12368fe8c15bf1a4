package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param schoolId a unique school identifier
 * @param institution the name of associated school
 * @param isListedSchool boolean value of if the associated school is listed or not
 * */
data class School(
    val schoolId: String,
    val institution: String,
    val isListedSchool: Boolean
) : Parcelable {

    /**
     * Reads in write order. schoolId and institution use !!, and isListedSchool decodes any
     * nonzero int as true.
     */
    internal constructor(parcel: Parcel) : this(
        schoolId = parcel.readString()!!,
        institution = parcel.readString()!!,
        isListedSchool = parcel.readInt() != 0
    )

    /**
     * Course writes a 0/1 flag before calling this, so these three fields appear in its parcel
     * only when a school is present.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(schoolId)
            writeString(institution)
            writeInt(if (isListedSchool) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<School> = object : Parcelable.Creator<School> {
            override fun createFromParcel(parcel: Parcel): School = School(parcel)
            override fun newArray(size: Int): Array<School?> = arrayOfNulls(size)
        }
    }
}
