/*
 * Packs a question, with its optional course info, its answer and four content blocks, into a
 * Parcel and rebuilds it from one. writeToParcel writes each nested object inline by calling that
 * object's own writeToParcel. The creator reads them back through each type's CREATOR in the same
 * order, so the two methods must change together.
 */
package com.pelnenix.feature.capp.impl.data.model

import android.os.Parcel
import android.os.Parcelable

data class CappQuestion(
    val uuid: String,
    val title: String,
    val courseInfo: CappCourseInfo?,
    val answer: CappAnswer,
    val content: CappContent,
    val generalGuidance: CappContent,
    val hints: CappContent,
    val solution: CappContent
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(title)
        // A 0 or 1 flag tells the reader whether course info follows, because writing the nested
        // object inline leaves no marker for a missing one; the creator reads this flag before it
        // parses.
        if (courseInfo == null) out.writeInt(0) else {
            out.writeInt(1)
            courseInfo.writeToParcel(out, flags)
        }

        answer.writeToParcel(out, flags)
        content.writeToParcel(out, flags)
        generalGuidance.writeToParcel(out, flags)
        hints.writeToParcel(out, flags)
        solution.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    class CappQuestionCreator : Parcelable.Creator<CappQuestion> {
        /**
         * uuid and title are non-null here, so a null string read back throws
         * NullPointerException.
         */
        override fun createFromParcel(inParcel: Parcel) = CappQuestion(
                uuid = inParcel.readString()!!,
                title = inParcel.readString()!!,
                courseInfo = if (inParcel.readInt() == 0) null else
                    CappCourseInfo.CREATOR.createFromParcel(inParcel),
                answer = CappAnswer.CREATOR.createFromParcel(inParcel),
                content = CappContent.CREATOR.createFromParcel(inParcel),
                generalGuidance = CappContent.CREATOR.createFromParcel(inParcel),
                hints = CappContent.CREATOR.createFromParcel(inParcel),
                solution = CappContent.CREATOR.createFromParcel(inParcel),
        )

        override fun newArray(size: Int): Array<CappQuestion?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CappQuestion> = CappQuestionCreator()
    }
}
