/*
 * Carries the picker screen's title, analytics params and an optional preset school, and makes
 * them Parcelable with value equality. writeToParcel writes title, analytics params and school in
 * that order, and CREATOR reads them back in the same order, so the two sides must change
 * together.
 */
package com.pelnenix.feature.coursepicker.impl.screens.picker

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.coursepicker.api.AnalyticsParams
import com.pelnenix.feature.coursepicker.api.data.model.School

class PickerParams(
    val title: String,
    val analyticsParams: AnalyticsParams,
    val presetSchool: School?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Two instances are equal when all three fields are equal, and two null preset schools count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickerParams) return false

        if (title != other.title) return false
        if (analyticsParams != other.analyticsParams) return false
        if (presetSchool != other.presetSchool) return false

        return true
    }

    /**
     * Uses the same three fields as equals so equal objects share a hash, and a null school adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + analyticsParams.hashCode()
        result = 31 * result + (presetSchool?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PickerParams(title=$title, analyticsParams=$analyticsParams, presetSchoolParams=$presetSchool)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeParcelable(analyticsParams, flags)
        out.writeParcelable(presetSchool, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerParams> =
            object : Parcelable.Creator<PickerParams> {
                override fun createFromParcel(parcel: Parcel): PickerParams {
                    // The title and analytics params are assumed present, so `!!` throws if either
                    // was written as null, while presetSchool may stay null.
                    return PickerParams(
                        title = parcel.readString()!!,
                        analyticsParams = parcel.readParcelable(PickerParams::class.java.classLoader)!!,
                        presetSchool = parcel.readParcelable(PickerParams::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<PickerParams?> = arrayOfNulls(size)

            }
    }
}
