/*
 * Wraps a list of question scores so that it acts as a List, with every List call delegated to
 * result, and can also be parceled. The list is written as a count followed by each score inline.
 * The creator reads the count, presizes an ArrayList and parses that many scores.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CappScore(
    private val result: List<CappQuestionScore> = emptyList(),
) : Parcelable,
    List<CappQuestionScore> by result {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(result.size)
        for (it in result) {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    class CappScoreCreator : Parcelable.Creator<CappScore> {
        override fun createFromParcel(inParcel: Parcel): CappScore {
            val size = inParcel.readInt()
            return CappScore(
                    result = ArrayList<CappQuestionScore>(size).apply {
                        // With a count of 0 the loop never runs and the list stays empty.
                        repeat(size) {
                            add(CappQuestionScore.CREATOR.createFromParcel(inParcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<CappScore?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappScore> = CappScoreCreator()
    }
}
