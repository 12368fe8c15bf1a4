/*
 * Holds the logger's settings and lets them be passed through an Android Parcel. writeToParcel and
 * CREATOR must handle the six fields in the same order, because a Parcel stores values by position
 * and not by name.
 */
package com.pelnenix.logger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoggerConfig(
    val enabled: Boolean = true,
    val maxLogBufferSize: Int = 2000,
    val maxConcurrentNetworkRequests: Int = 3,
    val maxSendRetries: Int = 3,
    val newRelicRelicApiKey: String,
    val newRelicEntityGuid: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Boolean is written as an Int, so 1 stands for true and 0 for false, and is read back
        // with != 0.
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(maxLogBufferSize)
        out.writeInt(maxConcurrentNetworkRequests)
        out.writeInt(maxSendRetries)
        out.writeString(newRelicRelicApiKey)
        out.writeString(newRelicEntityGuid)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoggerConfig> {
            // Each readString()!! throws a NullPointerException if the string read back is null,
            // so the two non-null key fields are never built from nulls.
            override fun createFromParcel(parcel: Parcel) =
                LoggerConfig(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) =
                arrayOfNulls<LoggerConfig?>(size)

        }
    }
}
