/*
 * Models a submitted answer as either a multiple-choice index or a free-text string. Each subclass
 * parcels itself and supplies its own CREATOR, so a reader must know the concrete class.
 * writeParcelable paired with readParcelable handles this by storing the class name with the data.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class SubmittedAnswer : Parcelable {

    data class MultiChoice(val index: Int? = null) : SubmittedAnswer() {

        /**
         * Reads the flag first. For index 3 the parcel holds 1 then 3, which yields 3, while a
         * lone 0 yields null without reading a further int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() }
        ) {
        }

        // A present index is written as a 1 flag followed by the value; a missing one as a single 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index?.also { parcel.writeInt(1) } ?: 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MultiChoice> {
            override fun createFromParcel(parcel: Parcel): MultiChoice {
                return MultiChoice(parcel)
            }

            override fun newArray(size: Int): Array<MultiChoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class input(val answer: String? = null) : SubmittedAnswer() {

        /**
         * A null answer round-trips as null through writeString and readString.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<input> {
            override fun createFromParcel(parcel: Parcel): input {
                return input(parcel)
            }

            override fun newArray(size: Int): Array<input?> {
                return arrayOfNulls(size)
            }
        }
    }
}
