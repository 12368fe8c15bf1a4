/*
 * Parcelable pair of a perks partner and its activation flag, written as the enum name followed by
 * 1 or 0.
 */
package com.pelnenix.feature.account.api.config

import android.os.Parcel
import android.os.Parcelable

data class PartnerStatus(
    val partner: PerksPartner,
    val activated: Boolean,
) : Parcelable {


    class PartnerSatusCreator : Parcelable.Creator<PartnerStatus> {
        override fun createFromParcel(parcel: Parcel): PartnerStatus {
            // Throws if the string is null or is not a PerksPartner constant name, and reads must
            // stay in writeToParcel's order.
            return PartnerStatus(
                partner = PerksPartner.valueOf(parcel.readString()!!),
                activated = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PartnerStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partner.name)
        out.writeInt(if (activated) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerStatus> = PartnerSatusCreator()
    }
}
