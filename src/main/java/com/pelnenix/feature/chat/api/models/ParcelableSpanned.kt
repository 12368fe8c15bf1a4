/*
 * Wraps a Spanned so styled text can travel in a Parcel, handing both writing and reading to the
 * TextUtils CharSequence parceling.
 */
package com.pelnenix.feature.chat.api.models

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.TextUtils

data class ParcelableSpanned(val spanned: Spanned) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        TextUtils.writeToParcel(spanned, dest, flags)

    companion object CREATOR : Parcelable.Creator<ParcelableSpanned> {
        override fun createFromParcel(parcel: Parcel): ParcelableSpanned {
            // The cast assumes the text read back is a Spanned; if it is not, a ClassCastException
            // is thrown.
            return ParcelableSpanned(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) as Spanned
            )
        }

        override fun newArray(size: Int): Array<ParcelableSpanned?> {
            return arrayOfNulls(size)
        }
    }
}
