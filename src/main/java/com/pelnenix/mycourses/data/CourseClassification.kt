/*
 * Holds a course classification's id and name as a Parcelable. Course embeds it by calling
 * writeToParcel and CREATOR directly, and the parcel constructor reads both strings back in the
 * order writeToParcel wrote them.
 */
package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param id the unique identifier of the course classification
 * @param name the name of the course classification
 * */
data class CourseClassification(
    val id: String,
    val name: String
) : Parcelable {
    /**
     * Both reads use !!, so a null at either slot throws NullPointerException.
     */
    internal constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseClassification> =
            object : Parcelable.Creator<CourseClassification> {
                override fun createFromParcel(parcel: Parcel): CourseClassification =
                    CourseClassification(parcel)

                override fun newArray(parcels: Int): Array<CourseClassification?> =
                    arrayOfNulls(parcels)
            }
    }
}
