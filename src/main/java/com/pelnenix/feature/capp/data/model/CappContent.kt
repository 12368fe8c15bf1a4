/*
 * Wraps a list of content snippets and hands the whole List interface to it, so a CappContent can
 * be indexed and iterated directly, with value equality and hand-written parceling added. The
 * parcel holds a snippet count followed by each snippet, and CappContentCreator reads them back in
 * the same order.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

class CappContent(val snippets: List<CappContentSnippet>) : List<CappContentSnippet> by snippets, Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CappContent) {
            snippets == other.snippets
        } else false
    }

    /**
     * Uses the same list that equals compares, so equal contents hash alike.
     */
    override fun hashCode() = snippets.hashCode()

    override fun toString(): String {
        return "CappContent(snippets=$snippets)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(snippets.size)
        for (snippet in snippets) {
            dest.writeParcelable(snippet, flags)
        }
    }

    class CappContentCreator : Parcelable.Creator<CappContent> {
        override fun createFromParcel(source: Parcel): CappContent {
            val size = source.readInt()
            // Sized from the count written first, and filled in parcel order, so snippet order
            // survives the round trip.
            val snippets = ArrayList<CappContentSnippet?>(size)
            for (i in 0 until size) {
                val snippet = source.readParcelable<CappContentSnippet>(CappContent::class.java.classLoader)
                snippets.add(snippet)
            }
            // Snippets are taken as read from the parcel, without null checks
            @Suppress("UNCHECKED_CAST")
            return CappContent(snippets as List<CappContentSnippet>)
        }

        override fun newArray(size: Int): Array<CappContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappContent> = CappContentCreator()
    }
}
