/*
 * Models a school as either a listed entry with optional institution and location details or an
 * unlisted entry with an id and a name, and both variants are Parcelable. Each writeToParcel and
 * its matching CREATOR must keep the same order and types of fields, because Parcel reads values
 * by position. The listed variant also carries a flag that marks the user's own school.
 */
package com.pelnenix.feature.coursepicker.api.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class School : Parcelable {
    abstract val id: String

    @Keep
    data class Listed(
            override val id: String,
            val institution: String?,
            val city: String? = null,
            val state: String? = null,
            val isUserSchool: Boolean = false
    ) : School() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(institution)
            out.writeString(city)
            out.writeString(state)
            // The flag is stored as an int: true becomes 1 and false becomes 0.
            out.writeInt(if (isUserSchool) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Listed> =
                    object : Parcelable.Creator<Listed> {
                        // Only id is checked as non-null, and the three location strings may be
                        // null. Any nonzero int reads back as true, so a written 1 restores
                        // isUserSchool = true.
                        override fun createFromParcel(parcel: Parcel) = Listed(
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0
                        )

                        override fun newArray(size: Int): Array<out Listed?> = arrayOfNulls(size)
                    }
        }
    }

    @Keep
    data class NotListed(
            override val id: String,
            val name: String
    ) : School() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotListed> =
                    object : Parcelable.Creator<NotListed> {
                        // Both strings are checked as non-null, which matches the non-null name
                        // this variant requires.
                        override fun createFromParcel(parcel: Parcel) = NotListed(
                                parcel.readString()!!,
                                parcel.readString()!!
                        )

                        override fun newArray(size: Int): Array<out NotListed?> = arrayOfNulls(size)
                    }
        }
    }
}
