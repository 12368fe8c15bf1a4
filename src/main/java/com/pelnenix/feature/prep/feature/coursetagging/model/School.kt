/*
 * Parcelable model of a school where only the id is required. The Parcel constructor reads the
 * four strings in the exact order writeToParcel writes them.
 */
package com.pelnenix.feature.prep.feature.coursetagging.model

import android.os.Parcel
import android.os.Parcelable

data class School(
    val id: String,
    val institution: String?,
    val city: String?,
    val state: String?,
) : Parcelable {
    /**
     * The !! on id means a parcel carrying a null first string throws here.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(id)
        writeString(institution)
        writeString(city)
        writeString(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<School> = object : Parcelable.Creator<School> {
            override fun createFromParcel(source: Parcel): School = School(source)
            override fun newArray(size: Int): Array<School?> = arrayOfNulls(size)
        }
    }
}
