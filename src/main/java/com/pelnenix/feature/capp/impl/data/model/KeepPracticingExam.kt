/*
 * Describes a practice assignment, with four string fields, a question count and one
 * ExamPrepTopic, and moves it through a Parcel. The strings and the count are written first and
 * the topic is appended inline by its own writeToParcel. The creator reads them in that order and
 * then passes the rest of the parcel to ExamPrepTopic.CREATOR.
 */
package com.pelnenix.feature.capp.impl.data.model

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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(assignmentUUID)
        out.writeString(assignmentType)
        out.writeString(assignmentName)
        out.writeString(title)
        out.writeInt(numQuestions)
        examPrepTopics.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<KeepPracticingExam> {
        /**
         * All four strings must be non-null when read back; a null string throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): KeepPracticingExam = KeepPracticingExam(
            assignmentUUID = parcel.readString()!!,
            assignmentType = parcel.readString()!!,
            assignmentName = parcel.readString()!!,
            title = parcel.readString()!!,
            numQuestions = parcel.readInt(),
            examPrepTopics = ExamPrepTopic.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<KeepPracticingExam?> = arrayOfNulls(size)
    }
}
