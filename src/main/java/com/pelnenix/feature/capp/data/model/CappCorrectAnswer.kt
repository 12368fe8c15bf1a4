/*
 * Models a correct answer either as the index of a multiple-choice option or as an input answer
 * with optional units. Each variant is parcelled field by field with its own CREATOR, and reads
 * follow the write order. No tag records which variant was written, so the reader has to know it.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

sealed class CappCorrectAnswer : Parcelable {
    /**
     * The parcel holds only the option index, as a single int.
     */
    data class MultiChoice(val answerIndex: Int) : CappCorrectAnswer() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(answerIndex)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiChoice> = MultiChoiceAnswerCreator()
        }

        class MultiChoiceAnswerCreator : Parcelable.Creator<MultiChoice> {
            override fun createFromParcel(parcel: Parcel): CappCorrectAnswer.MultiChoice =
                MultiChoice(parcel.readInt())

            override fun newArray(size: Int): Array<CappCorrectAnswer.MultiChoice?> =
                arrayOfNulls(size)
        }
    }

    data class Input(
        val answer: String,
        val units: String?
    ) : CappCorrectAnswer() {
        /**
         * The units value may be null; writeString accepts null and readString returns it, so no
         * separate presence flag is needed.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answer)
            parcel.writeString(units)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Input> = InputAnswerCreator()
        }

        class InputAnswerCreator : Parcelable.Creator<Input> {
            override fun createFromParcel(parcel: Parcel): CappCorrectAnswer.Input =
                Input(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CappCorrectAnswer.Input?> = arrayOfNulls(size)

        }
    }
}
