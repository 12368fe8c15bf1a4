/*
 * Saved-state parcel that carries the entered text on top of the parent view state. Writing puts
 * the parent state first and the text after it, and the Parcel constructor reads them back in that
 * same order.
 */
package dratanix

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class EditTextSavedState : View.BaseSavedState {

    val text: String

    constructor(superState: Parcelable?, text: String) : super(superState) {
        this.text = text
    }

    constructor(parcel: Parcel) : super(parcel) {
        text = parcel.readString().toString()
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        super.writeToParcel(out, flag)
        out.writeString(text)
    }

    companion object {
        /**
         * JvmField exposes this as the static CREATOR field that Android looks up when
         * unparcelling.
         */
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<EditTextSavedState> =
            object : Parcelable.Creator<EditTextSavedState> {
                override fun createFromParcel(source: Parcel): EditTextSavedState {
                    return EditTextSavedState(source)
                }

                override fun newArray(size: Int): Array<EditTextSavedState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
