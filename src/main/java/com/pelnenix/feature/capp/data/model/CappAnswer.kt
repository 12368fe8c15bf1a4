/*
 * Pairs an answer type with a map from input key to expected correct answer, and parcels it by
 * hand so it can travel in a Bundle or Intent. writeToParcel and
 * CappAnswerCreator.createFromParcel must match step for step: the type name, the entry count,
 * then each key followed by its value.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.data.datasource.remote.model.CappAnswerType

class CappAnswer(
    private val type: CappAnswerType,
    val inputs: Map<String, CappCorrectAnswer>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Equality is by value over type and inputs, so two separately built answers with the same
     * content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CappAnswer) {
            type == other.type && inputs == other.inputs
        } else false
    }

    /**
     * Mixes the same two fields that equals compares, so equal answers always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + inputs.hashCode()
        return result
    }

    override fun toString(): String {
        return "CappAnswer(type=$type, inputs=$inputs)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes in as its name; createFromParcel turns it back with valueOf, which throws
        // if the name is not a CappAnswerType constant.
        dest.writeString(type.name)
        dest.writeInt(inputs.size)
        for ((key, value) in inputs) {
            dest.writeString(key)
            dest.writeParcelable(value, flags)
        }
    }

    class CappAnswerCreator : Parcelable.Creator<CappAnswer> {
        override fun createFromParcel(source: Parcel): CappAnswer {
            val type = CappAnswerType.valueOf(source.readString()!!)
            val size = source.readInt()
            // LinkedHashMap keeps entries in the order they were written, and is sized up front
            // from the count.
            val inputs = LinkedHashMap<String?, CappCorrectAnswer?>(size)
            for (i in 0 until size) {
                val key = source.readString()
                // Uses this class's loader to find the CappCorrectAnswer class when reading it
                // back.
                val value = source.readParcelable<CappCorrectAnswer>(CappAnswer::class.java.classLoader)
                inputs[key] = value
            }
            // Entries are taken as read from the parcel, without null checks
            @Suppress("UNCHECKED_CAST")
            return CappAnswer(type, inputs as Map<String, CappCorrectAnswer>)
        }

        override fun newArray(size: Int): Array<CappAnswer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappAnswer> = CappAnswerCreator()
    }
}
