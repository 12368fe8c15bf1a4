/*
 * Represents a correct answer, either an option index for multiple choice or a typed answer with
 * optional units, and writes each to and from an Android Parcel. The field order in each
 * writeToParcel is mirrored by its Creator.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class CappCorrectAnswer : Parcelable {
    /**
     * answerIndex is written as a plain int, with no range check on either side.
     */
    data class MultiChoice(val answerIndex: Int) : CappCorrectAnswer() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(answerIndex)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<MultiChoice> = MultiChoiceAnswerCreator()
        }

        class MultiChoiceAnswerCreator : Parcelable.Creator<MultiChoice> {
            override fun createFromParcel(parcel: Parcel): MultiChoice = MultiChoice(parcel.readInt())

            override fun newArray(size: Int): Array<MultiChoice?> = arrayOfNulls(size)
        }
    }

    data class Input(val answer: String, val units: String?) : CappCorrectAnswer() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(answer)
            // Parcel.writeString accepts null, so units needs no presence flag, and readString
            // returns null for it.
            out.writeString(units)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Input> = InputAnswerCreator()
        }

        class InputAnswerCreator : Parcelable.Creator<Input> {
            override fun createFromParcel(parcel: Parcel): Input {
                // Arguments are evaluated left to right, so answer is read before units, matching
                // the write order; a null answer throws at the !!.
                return Input(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<Input?> = arrayOfNulls(size)
        }
    }
}
