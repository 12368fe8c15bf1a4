package com.pelnenix.auth.impl.apple.model

import android.os.Parcel
import android.os.Parcelable

data class AppleAuthParams(
    val clientId: String,
    val redirectUri: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppleAuthParams> = object : Parcelable.Creator<AppleAuthParams> {
            override fun newArray(size: Int) = arrayOfNulls<AppleAuthParams?>(size)

            // readString()!! throws if a null was written, so both fields must be present in the
            // parcel.
            override fun createFromParcel(inp: Parcel) = AppleAuthParams(
                clientId    = inp.readString()!!,
                redirectUri = inp.readString()!!
            )
        }
    }

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order: clientId, then redirectUri.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientId)
        out.writeString(redirectUri)
    }
}
