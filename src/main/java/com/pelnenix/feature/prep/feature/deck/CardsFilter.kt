/*
 * Lists the deck's card filters, each with a display string and an analytics name. A filter is
 * parcelled as just its constant name and rebuilt from that name with valueOf.
 */
package com.pelnenix.feature.prep.feature.deck

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelnenix.feature.prep.R

enum class CardsFilter(@StringRes val stringRes: Int, val analyticsValueName: String) :
    Parcelable {
    All(R.string.all, "all"),
    NotQuite(R.string.not_quite, "notQuite"),
    NotScored(R.string.not_scored, "notScored"),
    GotIt(R.string.got_it, "gotIt");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    private class CardsFilterCreator : Parcelable.Creator<CardsFilter> {
        /**
         * If the string read back is null, the !! throws. If it matches no constant name, valueOf
         * throws IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = CardsFilter.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CardsFilter>(size)
    }

    /**
     * The companion is named CREATOR and delegates to the private creator, so the enum exposes the
     * static CREATOR that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CardsFilter> by CardsFilterCreator()
}
