/*
 * Holds a course with an optional school and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order that Creator must read back in the same order. The school is preceded by
 * an int flag so that a null school can be restored.
 */
package com.pelnenix.feature.prep.api.data.model.coursetagging

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Course(
    val id: String,
    val name: String?,
    val description: String?,
    val school: School?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)

        // Presence flag for the nullable school
        if (school == null) out.writeInt(0)
        else {
            out.writeInt(1)
            school.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            // The !! on id throws if the parcel holds null there. A flag of 0 gives a null school,
            // and any other value reads a School.
            return Course(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else School.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Course> = Creator()
    }
}
