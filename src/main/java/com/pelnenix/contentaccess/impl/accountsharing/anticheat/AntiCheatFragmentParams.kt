/*
 * Carries an anti-cheat screen's two text ids, its analytics source and three flags through a
 * Parcel, using a hand-written writeToParcel and CREATOR that must stay in step field by field.
 */
package com.pelnenix.contentaccess.impl.accountsharing.anticheat

import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.AntiCheatSource

data class AntiCheatFragmentParams(
    val titleText: Int,
    val ctaText: Int,
    val analyticsSource: AntiCheatSource,
    val persistApproval: Boolean,
    val showDialog: Boolean,
    val dismissible: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleText)
            writeInt(ctaText)
            // The enum is written as its name, and createFromParcel turns it back with valueOf,
            // which throws if the name matches no constant.
            writeString(analyticsSource.name)
            // Each flag becomes 1 or 0, and reading treats any non-zero int as true.
            writeInt(if (persistApproval) 1 else 0)
            writeInt(if (showDialog) 1 else 0)
            writeInt(if (dismissible) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AntiCheatFragmentParams> {
            override fun createFromParcel(parcel: Parcel): AntiCheatFragmentParams {
                // The arguments are read in the same order writeToParcel wrote them, because a
                // Parcel stores no field names.
                return AntiCheatFragmentParams(
                    titleText = parcel.readInt(),
                    ctaText = parcel.readInt(),
                    analyticsSource = AntiCheatSource.valueOf(parcel.readString()!!),
                    persistApproval = parcel.readInt() != 0,
                    showDialog = parcel.readInt() != 0,
                    dismissible = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AntiCheatFragmentParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
