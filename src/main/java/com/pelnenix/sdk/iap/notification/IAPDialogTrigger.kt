/*
 * Models the purchase and restore outcomes that can trigger a result dialog, each one Parcelable.
 * Failures carry a message, the product id and the purchase payload as three strings. Successes
 * are singletons with no data. Data classes provide their creator through a companion object named
 * CREATOR, and the singletons through a @JvmField property. Either way, each type gets the static
 * CREATOR field that Parcel lookup needs.
 */
package com.pelnenix.sdk.iap.notification

import android.os.Parcel
import android.os.Parcelable

sealed class IAPDialogTrigger : Parcelable {

    data class CompletePurchaseFailure(
        val message: String,
        val inAppProductId: String,
        val purchasePayload: String
    ) : IAPDialogTrigger() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                // Written in the same order that createFromParcel reads the values back.
                writeString(message)
                writeString(inAppProductId)
                writeString(purchasePayload)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CompletePurchaseFailure> {
            override fun createFromParcel(parcel: Parcel) = CompletePurchaseFailure(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CompletePurchaseFailure?> =
                arrayOfNulls(size)
        }
    }

    object PurchaseSuccess : IAPDialogTrigger() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int so the object takes up space in the parcel; createFromParcel
            // reads and discards it, which keeps reads aligned with writes.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseSuccess> =
            object : Parcelable.Creator<PurchaseSuccess> {
                // Returns the existing singleton instead of building a new instance, so identity
                // and when-checks on PurchaseSuccess still hold after unparcelling; apply only
                // consumes the int.
                override fun createFromParcel(parcel: Parcel) = PurchaseSuccess.apply {
                    parcel.readInt()
                }

                override fun newArray(size: Int): Array<PurchaseSuccess?> = arrayOfNulls(size)
            }
    }

    data class RestoreFailure(
        val message: String,
        val inAppProductId: String,
        val purchasePayload: String
    ) : IAPDialogTrigger() {

        /**
         * Uses the same layout as CompletePurchaseFailure: message, product id, then payload.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(message)
                writeString(inAppProductId)
                writeString(purchasePayload)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RestoreFailure> {
            override fun createFromParcel(parcel: Parcel) = RestoreFailure(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<RestoreFailure?> = arrayOfNulls(size)
        }
    }

    object RestoreSuccess : IAPDialogTrigger() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Mirrors PurchaseSuccess: one int is written here and then read and discarded in
            // createFromParcel.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<RestoreSuccess> =
            object : Parcelable.Creator<RestoreSuccess> {
                override fun createFromParcel(parcel: Parcel) = RestoreSuccess.apply {
                    parcel.readInt()
                }

                override fun newArray(size: Int): Array<RestoreSuccess?> = arrayOfNulls(size)
            }
    }
}
