/*
 * Two screen constants made Parcelable by writing the constant's name as a string, which the
 * nested creator reads back through valueOf.
 */
package com.pelnenix.feature.prep.feature.studyguide

import android.os.Parcel
import android.os.Parcelable

enum class DirectionSource : Parcelable {
    DECK_SCREEN,
    SUBJECT_SCREEN;

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class DirectionSourceCreator : Parcelable.Creator<DirectionSource> {
        /**
         * The !! throws on a null string, and valueOf throws IllegalArgumentException when no
         * constant has that name.
         */
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<DirectionSource>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectionSource> = DirectionSourceCreator()
    }
}
