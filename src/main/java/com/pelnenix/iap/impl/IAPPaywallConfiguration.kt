/*
 * Carries a paywall's analytics source screen and its strings through a Parcel, so the pair can
 * travel in a Bundle such as fragment arguments.
 */
package com.pelnenix.iap.impl

import android.os.Parcel
import android.os.Parcelable

data class IAPPaywallConfiguration(
  val analyticSourceScreen: String,
  val data: IAPPaywallStrings
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The write order must match createFromParcel: the screen string comes first, then the strings
   * object written inline rather than as a nested parcelable.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(analyticSourceScreen)
      data.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<IAPPaywallConfiguration> = object : Parcelable.Creator<IAPPaywallConfiguration> {
      override fun createFromParcel(parcel: Parcel): IAPPaywallConfiguration {
        return IAPPaywallConfiguration(
          parcel.readString()!!,
          IAPPaywallStrings.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<IAPPaywallConfiguration?> {
        return arrayOfNulls(size)
      }
    }
  }
}
