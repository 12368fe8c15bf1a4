/*
 * Parcels a practice-exam entry made of four required strings, a question count and one embedded
 * ExamPrepTopic. The topic is written inline by its own writeToParcel and read back by its
 * CREATOR. Both sides must therefore agree on the topic's three-string layout.
 */
package com.pelnenix.feature.capp.data.model

import android.os.Parcel
import android.os.Parcelable

data class KeepPracticingExam(
    val assignmentUUID: String,
    val assignmentType: String,
    val assignmentName: String,
    val title: String,
    val numQuestions: Int,
    val examPrepTopics: ExamPrepTopic
) : Parcelable {

    /**
     * The order here must match writeToParcel. A null in any of the first four string slots fails
     * on the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        ExamPrepTopic.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun toString(): String {
        return "KeepPracticingExam(assignmentUUID=$assignmentUUID, assignmentType=$assignmentType, assignmentName=$assignmentName, title=$title, numQuestions=$numQuestions, examPrepTopics=$examPrepTopics)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assignmentUUID)
        parcel.writeString(assignmentType)
        parcel.writeString(assignmentName)
        parcel.writeString(title)
        parcel.writeInt(numQuestions)
        // The topic is written with no presence flag, so the constructor always reads exactly
        // three more strings after the count.
        examPrepTopics.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeepPracticingExam> {
        override fun createFromParcel(parcel: Parcel): KeepPracticingExam {
            return KeepPracticingExam(parcel)
        }

        override fun newArray(size: Int): Array<KeepPracticingExam?> {
            return arrayOfNulls(size)
        }
    }

}
