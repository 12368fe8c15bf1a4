/*
 * Wraps a single assignment UUID as a Parcelable, written as one string and read back by CREATOR.
 */
package com.pelnenix.feature.capp.screens.assignment

import android.os.Parcel
import android.os.Parcelable

data class AssignmentSessionParams(
    val assignmentUuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assignmentUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentSessionParams> {
            override fun createFromParcel(parcel: Parcel): AssignmentSessionParams {
                // A null string in the parcel makes the !! assertion throw, so no params are built
                // without a UUID.
                return AssignmentSessionParams(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AssignmentSessionParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
