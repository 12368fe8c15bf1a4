/*
 * Records one pending course deletion for a user as a Parcelable, together with a count of
 * deletion attempts and a completion flag. The four-argument constructor starts a task with zero
 * attempts and isDone false, and the parcel constructor restores all six fields in the order they
 * were written.
 */
package com.pelnenix.mycourses.data

import android.os.Parcel
import android.os.Parcelable

data class MyCoursesDeletionTask(
    val userUUID: String,
    val courseId: String,
    val ccvName: String?,
    val isCourseClassificationVariant: Boolean,
    val deletionAttempts: Int,
    val isDone: Boolean
) : Parcelable {

    constructor(
        userUUID: String,
        courseId: String,
        ccvName: String?,
        isCourseClassificationVariant: Boolean
    ) : this(
        userUUID,
        courseId,
        ccvName,
        isCourseClassificationVariant,
        0,
        false
    )

    /**
     * Booleans are stored as the ints 1 or 0 and read back as nonzero. deletionAttempts is stored
     * as it is, so a value such as 3 is restored as 3.
     */
    internal constructor(parcel: Parcel) : this(
        userUUID = parcel.readString()!!,
        courseId = parcel.readString()!!,
        ccvName = parcel.readString(),
        isCourseClassificationVariant = parcel.readInt() != 0,
        deletionAttempts = parcel.readInt(),
        isDone = parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(userUUID)
            writeString(courseId)
            // ccvName may be null, because writeString records the null and readString returns it,
            // unlike userUUID and courseId, which are read with !!.
            writeString(ccvName)
            writeInt(if (isCourseClassificationVariant) 1 else 0)
            writeInt(deletionAttempts)
            writeInt(if (isDone) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCoursesDeletionTask> =
            object : Parcelable.Creator<MyCoursesDeletionTask> {
                override fun createFromParcel(parcel: Parcel): MyCoursesDeletionTask =
                    MyCoursesDeletionTask(parcel)

                override fun newArray(size: Int): Array<MyCoursesDeletionTask?> = arrayOfNulls(size)
            }
    }
}
