/*
 * Names the two study session kinds, and toString returns each kind's string value. It makes the
 * enum Parcelable by writing only its constant name.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class StudySessionType(val stringValue: String) : Parcelable {
    FLIPCARDS("flipper"),
    MULTICHOICE("multichoice");

    override fun toString(): String {
        return stringValue
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name is written, not stringValue, because Creator rebuilds the constant with
        // valueOf. valueOf matches constant names such as FLIPCARDS.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<StudySessionType> {
        override fun createFromParcel(source: Parcel): StudySessionType {
            return valueOf(source.readString()!!)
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
