/*
 * Parcels a score plus an optional list of keep-practicing exams. The score's fields come first,
 * then the list as a presence flag, a count and the items, so createFromParcel can tell a null
 * list from an empty one.
 */
package com.pelnenix.feature.capp.screens.score

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.data.model.CappScore
import com.pelnenix.feature.capp.data.model.KeepPracticingExam

data class ScoreParams(
    val score: CappScore,
    val keepPracticingExams: List<KeepPracticingExam>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        score.writeToParcel(parcel, 0)
        // Presence flag, then the size and the items themselves
        val exams = keepPracticingExams
        // For two exams the tail is 1, 2, exam, exam; for null it is just 0; for an empty list it
        // is 1, 0.
        if (exams != null) {
            parcel.writeInt(1)
            parcel.writeInt(exams.size)
            for (exam in exams) {
                exam.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScoreParams> {
            override fun createFromParcel(parcel: Parcel): ScoreParams {
                val score = CappScore.CREATOR.createFromParcel(parcel)
                val exams: ArrayList<KeepPracticingExam>?
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    exams = ArrayList<KeepPracticingExam>(count)
                    // Counts down to zero, reading one exam per step; with a count of 0 the list
                    // stays empty rather than null.
                    while (count != 0) {
                        exams.add(KeepPracticingExam.CREATOR.createFromParcel(parcel))
                        count--
                    }
                } else {
                    exams = null
                }
                return ScoreParams(score, exams)
            }

            override fun newArray(size: Int): Array<ScoreParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
