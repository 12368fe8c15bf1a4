/*
 * Describes how a failed purchase or restore can be reported to support. EmailData carries the
 * user, the app, the support address and a subject for each kind of failure, and it is parcelled
 * as five strings.
 */
package com.pelnenix.sdk.iap.notification

import android.os.Parcel
import android.os.Parcelable

sealed class ContactSupportFailedPolicy : Parcelable {

    data class EmailData(
        val userId: String,
        val appName: String,
        val emailAddress: String,
        val purchaseFailedSubject: String,
        val restoreFailedSubject: String
    ) : ContactSupportFailedPolicy() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // Written in the same order that createFromParcel reads the values back, because
                // the parcel holds the strings by position only.
                writeString(userId)
                writeString(appName)
                writeString(emailAddress)
                writeString(purchaseFailedSubject)
                writeString(restoreFailedSubject)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EmailData> {
            override fun createFromParcel(parcel: Parcel) = EmailData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<EmailData?> = arrayOfNulls(size)
        }
    }
}
