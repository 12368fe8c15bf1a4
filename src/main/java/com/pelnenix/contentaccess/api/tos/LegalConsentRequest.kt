/*
 * Bundles optional terms-of-use and privacy-policy consents for parceling. Each consent is written
 * as a flag, 1 if present or 0 if null. When the flag is 1, the nested LegalConsent's own fields
 * follow it.
 */
package com.pelnenix.contentaccess.api.tos

import android.os.Parcel
import android.os.Parcelable

data class LegalConsentRequest(
    val termsOfUser: LegalConsent?,
    val privacyPolicy: LegalConsent?
) : Parcelable {
    /**
     * Argument evaluation order matters: termsOfUser's flag and fields must be fully read before
     * privacyPolicy's flag. A 0 flag skips the nested read and yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else LegalConsent.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else LegalConsent.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (termsOfUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            termsOfUser.writeToParcel(parcel, flags)
        }
        // privacyPolicy is written after termsOfUser's whole block, matching the constructor's
        // read sequence.
        if (privacyPolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            privacyPolicy.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegalConsentRequest> {
        override fun createFromParcel(parcel: Parcel): LegalConsentRequest {
            return LegalConsentRequest(parcel)
        }

        override fun newArray(size: Int): Array<LegalConsentRequest?> {
            return arrayOfNulls(size)
        }
    }
}
