/*
 * Holds a percentage score and three answer counts, and makes them Parcelable by hand:
 * writeToParcel writes the fields in order, and CREATOR rebuilds them through the private
 * constructor, which reads them in that same order.
 */
package com.pelnenix.feature.prep.feature.scoring

import android.os.Parcel
import android.os.Parcelable

data class ScoringTotalScore(
    val percentageTotalScore: Float = 0f,
    val gotItCount: Int = 0,
    val notQuiteCount: Int = 0,
    val skippedCount: Int = 0
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        percentageTotalScore = parcel.readFloat(),
        gotItCount = parcel.readInt(),
        notQuiteCount = parcel.readInt(),
        skippedCount = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * The order here (one float, then three ints) must match the private constructor exactly, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(percentageTotalScore)
        parcel.writeInt(gotItCount)
        parcel.writeInt(notQuiteCount)
        parcel.writeInt(skippedCount)
    }

    companion object CREATOR : Parcelable.Creator<ScoringTotalScore> {
        override fun createFromParcel(parcel: Parcel): ScoringTotalScore = ScoringTotalScore(parcel)

        override fun newArray(size: Int): Array<ScoringTotalScore?> = arrayOfNulls(size)
    }
}
