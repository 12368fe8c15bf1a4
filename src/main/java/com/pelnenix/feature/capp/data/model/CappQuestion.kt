/*
 * Carries a question record across an Android Parcel, so it can pass between components as one
 * Parcelable. writeToParcel writes fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. Nested values are written inline through their own writeToParcel and
 * read through their type's CREATOR. Only the course info carries a presence flag.
 */
package com.pelnenix.feature.capp.data.model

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

    /**
     * Reads must mirror writeToParcel exactly: a null uuid or title read from the parcel throws on
     * the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) CappCourseInfo.CREATOR.createFromParcel(parcel) else null,
        CappAnswer.CREATOR.createFromParcel(parcel),
        CappContent.CREATOR.createFromParcel(parcel),
        CappContent.CREATOR.createFromParcel(parcel),
        CappContent.CREATOR.createFromParcel(parcel),
        CappContent.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        // Writes 1 then the course info, or a lone 0 when it is null, and the constructor checks
        // that int before reading any course info.
        courseInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        answer.writeToParcel(parcel, 0)
        content.writeToParcel(parcel, 0)
        generalGuidance.writeToParcel(parcel, 0)
        hints.writeToParcel(parcel, 0)
        solution.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CappQuestion> {

        override fun createFromParcel(parcel: Parcel): CappQuestion {
            return CappQuestion(parcel)
        }

        override fun newArray(size: Int): Array<CappQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
