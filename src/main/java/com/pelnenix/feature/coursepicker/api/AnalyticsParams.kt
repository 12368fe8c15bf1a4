/*
 * Parcelable carrier for a single analytics source string in the course picker, written and read
 * as one string.
 */
package com.pelnenix.feature.coursepicker.api

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsParams(val source: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsParams> {
        override fun createFromParcel(parcel: Parcel): AnalyticsParams {
            // The read is asserted non-null, so a parcel holding null here throws
            // NullPointerException.
            return AnalyticsParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnalyticsParams?> {
            return arrayOfNulls(size)
        }
    }
}
