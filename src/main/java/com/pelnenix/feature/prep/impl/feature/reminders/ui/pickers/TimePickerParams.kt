/*
 * Carries an optional default time and an optional request code for a time picker through a
 * Parcel. The write side and the CREATOR must agree on the order: serialized calendar, then a 1/0
 * presence flag, then the code only when it is present.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui.pickers

import android.icu.util.Calendar
import android.os.Parcel
import android.os.Parcelable

data class TimePickerParams(val defaultTime: Calendar?, val requestCode: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(defaultTime)
        requestCode?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimePickerParams?> = object : Parcelable.Creator<TimePickerParams?> {
            // The flag is read before the value, so a 0 flag yields null without consuming a
            // further int.
            override fun createFromParcel(`in`: Parcel): TimePickerParams? {
                return TimePickerParams(
                    `in`.readSerializable() as Calendar?,
                    if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<TimePickerParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
