/*
 * Holds one scoring result: how many answers were got, not quite got or skipped, and a percentage
 * score, and carries it between Android components as a Parcel. writeToParcel and CREATOR must
 * read and write the float first and then the three ints in the same order.
 */
package com.pelnenix.feature.prep.impl.feature.scoring

import android.os.Parcel
import android.os.Parcelable

data class ScoringTotalScore(
    val gotItCount: Int,
    val percentageTotalScore: Float,
    val notQuiteCount: Int,
    val skippedCount: Int
) : Parcelable {
    /**
     * No-argument form gives an all-zero score. Its hash works out to 0, because 0f hashes to 0
     * and every later step adds 0.
     */
    constructor() : this(0, 0.0f, 0, 0)

    // Hash and text start with the percentage, in the same order as the parcel.
    override fun hashCode(): Int {
        var result = percentageTotalScore.hashCode()
        result = result * 31 + gotItCount
        result = result * 31 + notQuiteCount
        return result * 31 + skippedCount
    }

    override fun toString(): String {
        return "ScoringTotalScore(percentageTotalScore=" + percentageTotalScore + ", gotItCount=" + gotItCount +
            ", notQuiteCount=" + notQuiteCount + ", skippedCount=" + skippedCount + ")"
    }

    /**
     * Writes the fields in the order createFromParcel reads them back, so adding or moving a field
     * means changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(percentageTotalScore)
        dest.writeInt(gotItCount)
        dest.writeInt(notQuiteCount)
        dest.writeInt(skippedCount)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScoringTotalScore> {
            override fun createFromParcel(parcel: Parcel): ScoringTotalScore {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // not in parameter order. These reads therefore follow the write order:
                // percentage, gotIt, notQuite, skipped.
                return ScoringTotalScore(
                    percentageTotalScore = parcel.readFloat(),
                    gotItCount = parcel.readInt(),
                    notQuiteCount = parcel.readInt(),
                    skippedCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ScoringTotalScore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
