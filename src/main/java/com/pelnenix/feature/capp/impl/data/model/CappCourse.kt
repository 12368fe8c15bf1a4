/*
 * Holds a course's names, id, node type and a count, and writes them to an Android Parcel as four
 * strings and an int in constructor order.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import coursenode.NodeType

data class CappCourse(
    val displayName: String,
    val id: String,
    val name: String,
    val nodeType: NodeType,
    val rolledUpCount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(id)
        out.writeString(name)
        // The enum is stored by constant name rather than ordinal, so reading needs the same names
        // to exist; valueOf throws IllegalArgumentException on an unknown name.
        out.writeString(nodeType.name)
        out.writeInt(rolledUpCount)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CappCourse> = CappCourseCreator()
    }

    class CappCourseCreator : Parcelable.Creator<CappCourse> {
        override fun createFromParcel(parcel: Parcel): CappCourse {
            // Fields are read in exactly the write order, and any null string fails its !! check.
            return CappCourse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                NodeType.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CappCourse?> = arrayOfNulls(size)
    }
}
