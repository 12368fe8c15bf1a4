/*
 * Holds five string lists, one per study outcome (right, wrong, skipped, viewed, not studied), and
 * flattens them into an Android Parcel. The parcel stores no field names, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable

data class ScoredCards(
    val right: List<String> = emptyList(),
    val wrong: List<String> = emptyList(),
    val skipped: List<String> = emptyList(),
    val viewed: List<String> = emptyList(),
    val notStudied: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeStringList(right)
            writeStringList(wrong)
            writeStringList(skipped)
            writeStringList(viewed)
            writeStringList(notStudied)
        }
    }

    class Creator : Parcelable.Creator<ScoredCards> {
        override fun createFromParcel(source: Parcel): ScoredCards {
            // Each !! holds because writeToParcel writes every list and never null. An empty list
            // reads back as an empty ArrayList.
            return ScoredCards(
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!,
                source.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ScoredCards?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoredCards> = Creator()
    }

}
