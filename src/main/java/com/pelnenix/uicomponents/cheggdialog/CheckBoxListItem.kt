/*
 * Holds a checkbox's checked state and label, and writes and reads the pair through a Parcel.
 */
package com.pelnenix.uicomponents.cheggdialog

import android.os.Parcel
import android.os.Parcelable

data class CheckBoxListItem(var state: Boolean, var text: String) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the int becomes true if nonzero,
     * and a null string throws.
     */
    private constructor(pc: Parcel) : this(state = pc.readInt() != 0, text = pc.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (state) 1 else 0)
            writeString(text)
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CheckBoxListItem> {
        override fun createFromParcel(parcel: Parcel): CheckBoxListItem = CheckBoxListItem(parcel)
        override fun newArray(size: Int): Array<CheckBoxListItem?> = arrayOfNulls(size)
    }
}
