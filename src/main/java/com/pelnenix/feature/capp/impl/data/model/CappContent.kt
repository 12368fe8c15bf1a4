/*
 * Wraps a snippet list and, by delegating to it, is itself a List, so callers can iterate or index
 * a CappContent directly. It travels through a Parcel as a count followed by each snippet, in the
 * same order that createFromParcel reads back.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class CappContent(
    val snippets: List<CappContentSnippet>
) : Parcelable, List<CappContentSnippet> by snippets {

    override fun describeContents() = 0

    /**
     * Only another CappContent can be equal, compared by its snippets, so a plain List holding the
     * same snippets is not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CappContent) return false

        if (snippets != other.snippets) return false

        return true
    }

    override fun hashCode(): Int {
        return snippets.hashCode()
    }

    override fun toString(): String {
        return "CappContent(snippets=$snippets)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(snippets.size)
        for (snippet in snippets)
            writeParcelable(snippet, flags)
    }

    companion object CREATOR : Parcelable.Creator<CappContent> {
        override fun createFromParcel(parcel: Parcel): CappContent {
            val size = parcel.readInt()
            // Capacity is preset from the written count; a count of 0 gives an empty list.
            val tmpList = ArrayList<CappContentSnippet?>(size)
            for (i in 0 until size)
                tmpList.add(parcel.readParcelable<CappContentSnippet>(CappContent::class.java.classLoader))
            // Snippets are taken as read from the parcel, without null checks
            @Suppress("UNCHECKED_CAST")
            return CappContent(tmpList as List<CappContentSnippet>)
        }

        override fun newArray(size: Int) = kotlin.arrayOfNulls<CappContent?>(size)
    }
}
