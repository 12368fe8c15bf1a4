/*
 * Carries an assignment's uuid, title and mapped category across a Parcel; fromAssignment builds
 * it, and the hand-written parceling writes and reads the three strings in the same order.
 */
package com.pelnenix.feature.capp.common.analytics

import android.os.Parcel
import android.os.Parcelable
import model.Assignment
import rio.RioCategoryMapper

data class CappAssignmentAnalyticsMetadata(
    val uuid: String,
    val title: String,
    val rioCategory: String,
) : Parcelable {

    companion object {
        fun fromAssignment(assignment: Assignment): CappAssignmentAnalyticsMetadata =
            CappAssignmentAnalyticsMetadata(
                uuid = assignment.uuid,
                title = assignment.details.title,
                rioCategory = RioCategoryMapper.getRioCategory(assignment)
            )

        @JvmField
        val CREATOR: Parcelable.Creator<CappAssignmentAnalyticsMetadata> = MetadataCreator
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in MetadataCreator, or the fields would swap on
     * restore.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(uuid)
        out.writeString(title)
        out.writeString(rioCategory)
    }

    object MetadataCreator : Parcelable.Creator<CappAssignmentAnalyticsMetadata> {
        /**
         * The !! asserts make a parcel with a null string throw instead of producing null fields.
         */
        override fun createFromParcel(parcel: Parcel) = CappAssignmentAnalyticsMetadata(
            uuid = parcel.readString()!!,
            title = parcel.readString()!!,
            rioCategory = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CappAssignmentAnalyticsMetadata?> =
            arrayOfNulls(size)
    }
}
