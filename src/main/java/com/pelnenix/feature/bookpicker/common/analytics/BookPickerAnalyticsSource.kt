/*
 * Carries the book picker's analytics context (monitoring prefix, feature view name, source name
 * and optional course id) between Android components with hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must agree on field order: three non-null strings,
 * then the nullable courseId.
 */
package com.pelnenix.feature.bookpicker.common.analytics

import android.os.Parcel
import android.os.Parcelable

data class BookPickerAnalyticsSource(
    val monitoringPrefix: String,
    val featureViewName: String,
    val sourceName: String,
    val courseId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(monitoringPrefix)
        out.writeString(featureViewName)
        out.writeString(sourceName)
        out.writeString(courseId)
    }

    companion object CREATOR : Parcelable.Creator<BookPickerAnalyticsSource> {
        override fun createFromParcel(parcel: Parcel): BookPickerAnalyticsSource {
            // The first three reads are asserted with !!, so a null at those positions throws
            // NullPointerException, while courseId may come back as null.
            return BookPickerAnalyticsSource(
                monitoringPrefix = parcel.readString()!!,
                featureViewName = parcel.readString()!!,
                sourceName = parcel.readString()!!,
                courseId = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BookPickerAnalyticsSource?> {
            return arrayOfNulls(size)
        }
    }
}
