/*
 * Defines two screen values that can travel in a Parcel as the constant's name and be restored by
 * looking that name up.
 */
package com.pelnenix.feature.prep.impl.feature.studyguide

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused")
enum class DirectionSource : Parcelable {
    DECK_SCREEN,
    SUBJECT_SCREEN;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Renaming a constant breaks reading values written under the old name.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DirectionSource> {
            // A null or unknown name throws instead of falling back to a default.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<DirectionSource?> = arrayOfNulls(size)
        }
    }
}
