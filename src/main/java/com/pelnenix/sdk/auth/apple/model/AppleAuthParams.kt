/*
 * Carries an Apple client ID and redirect URI across Parcel boundaries.
 */
package com.pelnenix.sdk.auth.apple.model

import android.os.Parcel
import android.os.Parcelable

data class AppleAuthParams(
    val clientId: String,
    val redirectUri: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(redirectUri)
    }

    companion object CREATOR : Parcelable.Creator<AppleAuthParams> {
        /**
         * Reads back in the order writeToParcel wrote: client ID, then redirect URI. The !! throws
         * a NullPointerException if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = AppleAuthParams(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AppleAuthParams?> = arrayOfNulls(size)
    }

}
