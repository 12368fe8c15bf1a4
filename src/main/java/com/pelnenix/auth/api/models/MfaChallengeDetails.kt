/*
 * Holds an MFA token, the user's factors and a user UUID, and flattens them into a Parcel in this
 * order: token, factor count, each factor's fields in list order, then UUID.
 */
package com.pelnenix.auth.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MfaChallengeDetails(
    val mfaToken: String,
    val factors: List<MfaFactor>,
    val userUuid: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(mfaToken)
            writeInt(factors.size)
            factors.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(userUuid)
        }
    }
    companion object CREATOR : Parcelable.Creator<MfaChallengeDetails> {
        override fun createFromParcel(parcel: Parcel): MfaChallengeDetails {
            return parcel.run{
                MfaChallengeDetails(
                    readString()!!, mutableListOf<MfaFactor>().apply {
                        // Reads the count written by writeToParcel; for an empty list it is 0, the
                        // loop is skipped, and the next string read is userUuid.
                        val size = readInt()
                        for (i in 0 until size) {
                            // this@run is the Parcel, because plain this here is the list being
                            // filled.
                            this += MfaFactor.createFromParcel(this@run)
                        }
                    },
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MfaChallengeDetails?> {
            return arrayOfNulls(size)
        }
    }
}
