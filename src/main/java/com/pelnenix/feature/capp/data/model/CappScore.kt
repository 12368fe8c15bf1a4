/*
 * Holds a list of question scores and acts as that list through delegation. It is parceled as a
 * count followed by each score in order.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappScore(val result: List<CappQuestionScore> = emptyList()) : Parcelable, List<CappQuestionScore> by result {

    /**
     * Reads the count first, then that many scores through the score CREATOR. Elements are written
     * with no presence flag, so a count of 2 means exactly two inline score records follow.
     */
    constructor(parcel: Parcel) : this(parcel.run {
        val size = readInt()
        val list = ArrayList<CappQuestionScore>(size)
        repeat(size) {
            list.add(CappQuestionScore.createFromParcel(parcel))
        }
        list
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CappScore> {
        override fun createFromParcel(parcel: Parcel): CappScore {
            return CappScore(parcel)
        }

        override fun newArray(size: Int): Array<CappScore?> {
            return arrayOfNulls(size)
        }
    }
}
