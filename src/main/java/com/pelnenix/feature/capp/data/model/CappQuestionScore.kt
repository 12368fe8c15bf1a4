/*
 * Carries one question's result, its state and an optional submitted answer, across a Parcel.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappQuestionScore(
    val id: String,
    val state: State,
    val submittedAnswer: SubmittedAnswer?
) : Parcelable {
    enum class State {
        CORRECT, INCORRECT, UNATTEMPTED
    }

    /**
     * The state is stored as its enum name and rebuilt with enumValueOf, so a name with no
     * matching constant throws IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        enumValueOf(parcel.readString()!!),
        parcel.readParcelable(CappQuestionScore::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(state.name)
        // writeParcelable stores the concrete class with the answer, so readParcelable finds that
        // subclass's CREATOR. A null answer reads back as null.
        parcel.writeParcelable(submittedAnswer, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CappQuestionScore> {
        override fun createFromParcel(parcel: Parcel): CappQuestionScore {
            return CappQuestionScore(parcel)
        }

        override fun newArray(size: Int): Array<CappQuestionScore?> {
            return arrayOfNulls(size)
        }
    }
}
