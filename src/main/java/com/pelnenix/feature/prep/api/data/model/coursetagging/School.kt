/*
 * Holds a school's location details and makes it Parcelable by hand. writeToParcel writes id,
 * institution, city and state in that order, and Creator reads them back in the same order, so the
 * two must change together. Course writes a School directly after its presence flag.
 */
package com.pelnenix.feature.prep.api.data.model.coursetagging

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class School(
    val id: String,
    val institution: String?,
    val city: String?,
    val state: String?
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(institution)
        out.writeString(city)
        out.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<School> {
        /**
         * Only id must be non-null here, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): School {
            return School(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<School?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<School> = Creator()
    }
}
