/*
 * Carries the Apple sign-in settings (client id, redirect URI and authorization page URL) through
 * Android parcels, such as the activity extra and the fragment argument used for sign-in.
 */
package com.pelnenix.auth.impl.apple.model

import android.os.Parcel
import android.os.Parcelable

data class AppleAuthParams(
    val clientId: String,
    val redirectUri: String,
    /** Apple's authorization page (AppleAuthConfig.authUrl); empty: Apple's own. */
    val authUrl: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppleAuthParams> = object : Parcelable.Creator<AppleAuthParams> {
            override fun newArray(size: Int) = arrayOfNulls<AppleAuthParams?>(size)

            // The non-null assertions hold for parcels written by writeToParcel, because every
            // field is a non-null String; a parcel with a null string in any slot throws here.
            override fun createFromParcel(inp: Parcel) = AppleAuthParams(
                clientId    = inp.readString()!!,
                redirectUri = inp.readString()!!,
                authUrl = inp.readString()!!
            )
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order: clientId, redirectUri, authUrl.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientId)
        out.writeString(redirectUri)
        out.writeString(authUrl)
    }
}
