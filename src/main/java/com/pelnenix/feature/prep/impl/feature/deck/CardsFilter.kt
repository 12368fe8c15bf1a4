package com.pelnenix.feature.prep.impl.feature.deck

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.prep.impl.R

/**
 * Enum that sets the filtering condition to be used.
 */
enum class CardsFilter(val labelRes: Int, val analyticsValueName: String) : Parcelable {
    All(R.string.all, "all"),
    NotQuite(R.string.not_quite, "notQuite"),
    NotScored(R.string.not_scored, "notScored"),
    GotIt(R.string.got_it, "gotIt");

    // A necessary boilerplate for Parcelable interface
    class CardsFilterCreator : Parcelable.Creator<CardsFilter> {
        override fun newArray(size: Int): Array<CardsFilter?> = arrayOfNulls(size)

        /**
         * The name written by writeToParcel is read back here. `!!` throws on a null string, and
         * valueOf throws on a name that matches no constant, so renaming a constant breaks parcels
         * already written.
         */
        override fun createFromParcel(parcel: Parcel): CardsFilter =
            valueOf(parcel.readString()!!)
    }

    companion object {
        // A necessary boilerplate for Parcelable interface
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CardsFilter> = CardsFilterCreator()
    }

    // A necessary boilerplate for Parcelable interface
    override fun describeContents(): Int = 0

    // A necessary boilerplate for Parcelable interface
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stores the constant name, not the ordinal, so reordering the constants keeps parcels
        // readable.
        out.writeString(name)
    }
}
