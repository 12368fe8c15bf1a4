/*
 * Parcels a question together with assignment analytics metadata by appending each object's own
 * fields to the parcel in sequence.
 */
package com.pelnenix.feature.capp.screens.questionsolution

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.common.analytics.CappAssignmentAnalyticsMetadata
import com.pelnenix.feature.capp.data.model.CappQuestion

data class QNSParams(
    val question: CappQuestion,
    val assignment: CappAssignmentAnalyticsMetadata
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        question.writeToParcel(parcel, 0)
        assignment.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QNSParams> {
            override fun createFromParcel(parcel: Parcel): QNSParams {
                // Reading goes through the concrete CREATORs in write order, question first,
                // because nothing in the parcel records which types were written or where one
                // ends.
                return QNSParams(
                    CappQuestion.CREATOR.createFromParcel(parcel),
                    CappAssignmentAnalyticsMetadata.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<QNSParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
