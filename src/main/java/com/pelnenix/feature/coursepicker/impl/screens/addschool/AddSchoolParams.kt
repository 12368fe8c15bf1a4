/*
 * Carries the analytics parameters and the starting school name into the add-school screen as a
 * hand-written Parcelable.
 */
package com.pelnenix.feature.coursepicker.impl.screens.addschool

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.coursepicker.api.AnalyticsParams

internal data class AddSchoolParams(
    val analyticsParams: AnalyticsParams,
    val initialSchoolName: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel: analytics parameters first,
     * then the name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(analyticsParams, flags)
        out.writeString(initialSchoolName)
    }

    companion object CREATOR : Parcelable.Creator<AddSchoolParams> {
        /**
         * The !! makes a parcel missing either value throw NullPointerException instead of
         * building params with nulls.
         */
        override fun createFromParcel(parcel: Parcel): AddSchoolParams =
            AddSchoolParams(
                analyticsParams = parcel.readParcelable(AddSchoolParams::class.java.classLoader)!!,
                initialSchoolName = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<AddSchoolParams?> = arrayOfNulls(size)
    }
}
