/*
 * Holds one legal consent record and makes it Parcelable by hand. writeToParcel writes seven
 * strings in field order. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.pelnenix.contentaccess.api.tos

import android.os.Parcel
import android.os.Parcelable

data class LegalConsent(
    val version: String,
    val acceptedCountry: String,
    val userCountry: String,
    val legalCategory: String,
    val createdDate: String?,
    val ipAddress: String?,
    val uuid: String?
) : Parcelable {
    /**
     * The first four reads use !!, so a null in any of those slots throws. createdDate, ipAddress
     * and uuid may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the constructor's read order exactly, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(acceptedCountry)
        parcel.writeString(userCountry)
        parcel.writeString(legalCategory)
        parcel.writeString(createdDate)
        parcel.writeString(ipAddress)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegalConsent> {
        override fun createFromParcel(parcel: Parcel): LegalConsent {
            return LegalConsent(parcel)
        }

        override fun newArray(size: Int): Array<LegalConsent?> {
            return arrayOfNulls(size)
        }
    }
}
