package com.pelnenix.uicomponents.cheggdialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * One marked line of a dialog: an icon, an optional bold title and its description. Written to a
 * parcel inside the dialog parameters.
 */
data class MarkedTextParameters(
    val title: String? = null,
    val description: String,
    @DrawableRes val icon: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(icon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarkedTextParameters> {
            override fun createFromParcel(parcel: Parcel) =
                MarkedTextParameters(parcel.readString(), parcel.readString().orEmpty(), parcel.readInt())

            override fun newArray(size: Int): Array<MarkedTextParameters?> = arrayOfNulls(size)
        }
    }
}
