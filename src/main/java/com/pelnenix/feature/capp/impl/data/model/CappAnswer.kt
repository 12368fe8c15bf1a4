/*
 * Holds an answer type and named inputs, each mapped to a CappCorrectAnswer, and carries them
 * through an Android Parcel. writeToParcel and CREATOR must agree on field order: type name, entry
 * count, then alternating key and value. Equality and hashing cover both fields.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.impl.data.datasource.remote.model.CappAnswerType
import java.util.LinkedHashMap

class CappAnswer(
    private val type: CappAnswerType,
    val inputs: Map<String, CappCorrectAnswer>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CappAnswer) return false

        if (type != other.type) return false
        if (inputs != other.inputs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + inputs.hashCode()
        return result
    }

    override fun toString(): String {
        return "CappAnswer(type=$type, inputs=$inputs)"
    }

    /**
     * The enum is written by name, so createFromParcel can restore it with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeInt(inputs.size)
        for (entry in inputs) {
            writeString(entry.key)
            writeParcelable(entry.value, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CappAnswer> {
        override fun createFromParcel(parcel: Parcel): CappAnswer {
            // writeToParcel always writes the type as a non-null name, so the non-null assertion
            // holds for parcels it produced.
            val type = CappAnswerType.valueOf(parcel.readString()!!)
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps entries in written order; with two entries the loop reads key,
            // value, key, value.
            val map = LinkedHashMap<String?, CappCorrectAnswer?>(mapSize)
            for (i in 0 until mapSize) {
                // The CappAnswer class loader is used to resolve the CappCorrectAnswer class.
                map[parcel.readString()] = parcel.readParcelable<CappCorrectAnswer>(CappAnswer::class.java.classLoader)
            }
            // Entries are taken as read from the parcel, without null checks
            @Suppress("UNCHECKED_CAST")
            return CappAnswer(type, map as Map<String, CappCorrectAnswer>)
        }

        override fun newArray(size: Int) = kotlin.arrayOfNulls<CappAnswer?>(size)
    }
}
