/*
 * Pairs an analytics source screen name with paywall text and makes both Parcelable. writeToParcel
 * writes the screen string and then delegates to IAPPaywallStrings, and the creator reads back in
 * that same order. Changing either side therefore means changing the other too.
 */
package com.pelnenix.sdk.iap

import android.os.Parcel
import android.os.Parcelable

class IAPPaywallConfiguration(val analyticSourceScreen: String, val strings: IAPPaywallStrings) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticSourceScreen)
        // The strings follow the screen name in the parcel, and createFromParcel depends on that
        // order.
        strings.writeToParcel(parcel, 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Value equality over both fields, kept consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is IAPPaywallConfiguration -> false
            other.analyticSourceScreen != analyticSourceScreen -> false
            other.strings != strings -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = analyticSourceScreen.hashCode()
        result = 31 * result + strings.hashCode()
        return result
    }

    override fun toString() = "IAPPaywallConfiguration(analyticSourceScreen=$analyticSourceScreen, strings=$strings)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IAPPaywallConfiguration> = IAPPaywallConfigurationCreator()
    }

    class IAPPaywallConfigurationCreator : Parcelable.Creator<IAPPaywallConfiguration> {
        override fun createFromParcel(parcel: Parcel): IAPPaywallConfiguration {
            // Reads the screen name first, then passes the same parcel to the strings creator so
            // it continues at the next position; !! throws if a null was read.
            return IAPPaywallConfiguration(parcel.readString()!!, IAPPaywallStrings.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<IAPPaywallConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
