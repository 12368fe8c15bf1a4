/*
 * Models a course as one of two Parcelable variants that share an id and an optional name, so
 * instances can be passed through Android bundles and intents. Each variant's writeToParcel writes
 * its three strings in a fixed order, and its CREATOR reads them back in that same order. Parcel
 * reads values by position, so if one side is reordered and the other is not, the fields come back
 * scrambled.
 */
package com.pelnenix.feature.coursepicker.api.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class Course : Parcelable {
    abstract val id: String
    abstract val name: String?

    @Keep
    data class ClassificationVariant(
            override val id: String,
            override val name: String,
            val normalizedName: String
    ) : Course() {
        // Returns 0 because no file descriptors are written into the parcel.
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(normalizedName)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android looks up by name to
             * rebuild the object.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ClassificationVariant> =
                    object : Parcelable.Creator<ClassificationVariant> {
                        // All three fields are non-null in this variant, so the !! checks hold for
                        // any parcel written by writeToParcel above.
                        override fun createFromParcel(parcel: Parcel) = ClassificationVariant(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!
                        )

                        override fun newArray(size: Int): Array<out ClassificationVariant?> =
                                arrayOfNulls(size)
                    }
        }
    }

    @Keep
    data class Instance(
            override val id: String,
            override val name: String?,
            val description: String?
    ) : Course() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Instance> =
                    object : Parcelable.Creator<Instance> {
                        // Only id is checked as non-null; name and description may come back null,
                        // which matches their nullable types.
                        override fun createFromParcel(parcel: Parcel) = Instance(
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString()
                        )

                        override fun newArray(size: Int): Array<out Instance?> = arrayOfNulls(size)
                    }
        }
    }
}
