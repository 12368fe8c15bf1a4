/*
 * Wraps a BookPickerAnalyticsSource as the parcelable argument of the book picker screen;
 * BookPickerViewModel reads it from saved state under the key arg.book_picker_params.
 */
package com.pelnenix.feature.bookpicker.screens

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.bookpicker.common.analytics.BookPickerAnalyticsSource

data class BookPickerParams(val analyticsSource: BookPickerAnalyticsSource) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the source's fields inline with no marker of its own, so createFromParcel must
        // read them back through the same CREATOR at the same position.
        analyticsSource.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<BookPickerParams> {
        override fun createFromParcel(parcel: Parcel): BookPickerParams {
            return BookPickerParams(
                analyticsSource =
                BookPickerAnalyticsSource.CREATOR
                    .createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookPickerParams?> {
            return arrayOfNulls(size)
        }
    }
}
