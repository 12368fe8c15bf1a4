/*
 * Bundles a dialog trigger with the support-contact policy into one Parcelable, so both can be
 * passed and restored together.
 */
package com.pelnenix.sdk.iap.notification

import android.os.Parcel
import android.os.Parcelable

data class IAPResultDialogConfiguration(
    val trigger: IAPDialogTrigger,
    val contactSupportFailedPolicy: ContactSupportFailedPolicy
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also records each value's class name, which readParcelable uses to find
        // the right subclass CREATOR, for example PurchaseSuccess or EmailData.
        parcel.writeParcelable(trigger, flags)
        parcel.writeParcelable(contactSupportFailedPolicy, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IAPResultDialogConfiguration> {
        override fun createFromParcel(parcel: Parcel) = IAPResultDialogConfiguration(
            parcel.readParcelable<IAPDialogTrigger>(IAPResultDialogConfiguration::class.java.classLoader)!!,
            parcel.readParcelable<ContactSupportFailedPolicy>(IAPResultDialogConfiguration::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<IAPResultDialogConfiguration?> =
            arrayOfNulls(size)
    }
}
