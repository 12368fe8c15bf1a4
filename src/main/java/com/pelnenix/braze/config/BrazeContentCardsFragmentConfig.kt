/*
 * Wraps the personalization configs for a content cards fragment and parcels them as a count
 * followed by each entry. Each entry is written by its own writeToParcel, and createFromParcel
 * reads them back through the element CREATOR, so both sides must stay in step.
 */
package com.pelnenix.braze.config

import android.os.Parcel
import android.os.Parcelable

data class BrazeContentCardsFragmentConfig(
    val personalizeConfig: List<BrazeContentCardPersonalizationConfig>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(personalizeConfig.size)
        // Entries carry no type header, so reading depends only on the count written just before
        // them.
        personalizeConfig.forEach { config -> config.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrazeContentCardsFragmentConfig> =
            object : Parcelable.Creator<BrazeContentCardsFragmentConfig> {
                override fun createFromParcel(parcel: Parcel): BrazeContentCardsFragmentConfig {
                    // For example, two pairs are written as 2 and then four strings, and reading
                    // loops twice. An empty list writes only 0.
                    val size = parcel.readInt()
                    val personalizationConfigs = ArrayList<BrazeContentCardPersonalizationConfig>(size)
                    for (i in 0 until size) {
                        personalizationConfigs.add(BrazeContentCardPersonalizationConfig.CREATOR.createFromParcel(parcel))
                    }
                    return BrazeContentCardsFragmentConfig(personalizationConfigs)
                }

                override fun newArray(size: Int): Array<BrazeContentCardsFragmentConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
