/*
 * Bundles a question and its assignment analytics metadata as Parcelable arguments by writing each
 * one's fields straight into the same parcel, back to back.
 */
package com.pelnenix.feature.capp.screens.question

import android.os.Parcel
import android.os.Parcelable
import com.pelnenix.feature.capp.common.analytics.CappAssignmentAnalyticsMetadata
import com.pelnenix.feature.capp.data.model.CappQuestion

data class QuestionsParams(
    val question: CappQuestion,
    val assignment: CappAssignmentAnalyticsMetadata
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class name or null marker is written, so both values must be non-null, and each must
        // read exactly what it wrote for the next to start in the right place.
        question.writeToParcel(parcel, 0)
        assignment.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionsParams> {
            override fun createFromParcel(parcel: Parcel): QuestionsParams {
                return QuestionsParams(
                    CappQuestion.CREATOR.createFromParcel(parcel),
                    CappAssignmentAnalyticsMetadata.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<QuestionsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
