/*
 * Bundles the settings for showing a paywall and makes them Parcelable by hand, writing and
 * reading its fields in one fixed order.
 */
package com.pelnenix.iap.api.paywall

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IAPPaywallConfiguration(
    val analyticSourceScreen: String,
    val data: IAPPaywallStrings,
    val isDialog: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: screen name, nested strings, then the dialog flag as 1 or
     * 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(analyticSourceScreen)
        data.writeToParcel(out, flags)
        out.writeInt(if (isDialog) 1 else 0)
    }

    class Creator : Parcelable.Creator<IAPPaywallConfiguration> {
        override fun createFromParcel(parcel: Parcel): IAPPaywallConfiguration {
            return IAPPaywallConfiguration(
                parcel.readString()!!,
                parcelableCreator<IAPPaywallStrings>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IAPPaywallConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IAPPaywallConfiguration> = Creator()
    }
}
