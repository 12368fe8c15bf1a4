/*
 * Holds one entry of a single-choice list (title, checked state and icon resource) and implements
 * Parcelable so the entry can travel in a Bundle.
 */
package com.pelnenix.uicomponents.cheggdialog

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.uicomponents.R

data class SingleSelectionListItem(val title: String, val isChecked: Boolean, val icon: Int = R.drawable.horizon_ic_marked) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The Boolean is written as an int, 1 for true and 0 for false. createFromParcel must read
        // the fields in this same title, flag, icon order.
        dest.writeInt(if(isChecked) 1 else 0)
        dest.writeInt(icon)
    }

    class Creator : Parcelable.Creator<SingleSelectionListItem> {
        override fun createFromParcel(parcel: Parcel): SingleSelectionListItem {
            // Any nonzero int reads back as checked, and a null title makes the !! throw.
            return SingleSelectionListItem(parcel.readString()!!,
                parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SingleSelectionListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleSelectionListItem> = Creator()
    }
}
