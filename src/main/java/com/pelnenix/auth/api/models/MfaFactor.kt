/*
 * Describes one MFA factor by an optional id, a channel type and a name, and parcels the three
 * strings in a fixed order so that createFromParcel can read them back by position.
 */
package com.pelnenix.auth.api.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MfaFactor(
    val id: String?,
    val channelType: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(channelType)
            writeString(name)
        }
    }
    companion object CREATOR : Parcelable.Creator<MfaFactor> {
        override fun createFromParcel(parcel: Parcel): MfaFactor {
            return parcel.run{
                // Only id may come back null; the !! on channelType and name throws if a null
                // string was read for either.
                MfaFactor(
                    id = readString(),
                    channelType = readString()!!,
                    name = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MfaFactor?> {
            return arrayOfNulls(size)
        }
    }
}
