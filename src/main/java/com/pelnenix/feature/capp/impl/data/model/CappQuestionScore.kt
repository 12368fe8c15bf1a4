/*
 * Holds one question's score: an id, a result state and an optional submitted answer, all made
 * parcelable. The state is written as its enum name and restored with valueOf. The answer goes
 * through writeParcelable and readParcelable, which record its class, so it may be null.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappQuestionScore(
    val id: String,
    val state: ScoreState,
    val submittedAnswer: SubmittedAnswer?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(state.name)
        out.writeParcelable(submittedAnswer, flags)
    }

    override fun describeContents(): Int = 0

    class CappQuestionScoreCreator : Parcelable.Creator<CappQuestionScore> {
        /**
         * valueOf throws IllegalArgumentException if the written name matches no ScoreState
         * constant.
         */
        override fun createFromParcel(inParcel: Parcel) = CappQuestionScore(
                id = inParcel.readString()!!,
                state = ScoreState.valueOf(inParcel.readString()!!),
                submittedAnswer = inParcel.readParcelable(CappQuestionScore::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<CappQuestionScore?> = arrayOfNulls(size)
    }

    enum class ScoreState {
        CORRECT,
        INCORRECT,
        UNATTEMPTED,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappQuestionScore> = CappQuestionScoreCreator()
    }
}
