/*
 * Lists the two study session kinds, each tied to a string that toString returns, and parcels a
 * value as its constant name. The Creator reads that name back with valueOf, so the parcel carries
 * FLIPCARDS or MULTICHOICE, not the stringValue.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class StudySessionType(val stringValue: String) : Parcelable {
    FLIPCARDS("flipper"),
    MULTICHOICE("multichoice");

    override fun toString(): String = stringValue

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<StudySessionType> {
        override fun createFromParcel(parcel: Parcel): StudySessionType {
            return StudySessionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StudySessionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudySessionType> = Creator()
    }
}
