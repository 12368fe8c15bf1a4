/*
 * Carries an assignment UUID and an analytics source as Parcelable arguments. They are written in
 * a fixed order that createFromParcel reads back in the same order.
 */
package com.pelnenix.feature.capp.screens.assignment

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.common.analytics.CappAnalyticsSource

data class AssignmentParams(
    val assignmentUuid: String,
    val analyticsSource: CappAnalyticsSource
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assignmentUuid)
        // writeParcelable records the concrete class, so reading has to resolve that class through
        // this class's loader.
        parcel.writeParcelable(analyticsSource, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentParams> {
            override fun createFromParcel(parcel: Parcel): AssignmentParams {
                // The fields are read in write order, and a null string or source read back throws
                // through the !! assertions.
                return AssignmentParams(
                    parcel.readString()!!,
                    parcel.readParcelable<CappAnalyticsSource>(AssignmentParams::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AssignmentParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
