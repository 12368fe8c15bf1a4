/*
 * A parcelable enum of source identifiers, each carrying a string value. Parcels store the
 * constant's name rather than value, and the reader restores it with valueOf, so both sides must
 * share the same constant names.
 */
package com.pelnenix.feature.prep.feature.deck

import android.os.Parcel
import android.os.Parcelable

enum class SourceLink(val value: String) : Parcelable {
    BRANCH_DEEP_LINK("branchDeeplink"),
    UNIVERSAL_LINK("universalLink"),
    SEARCH("search"),
    RECENT_ACTIVITY("recentActivity"),
    STUDY_GUIDE("studyGuide"),
    EDITOR_CREATE("editorCreate"),
    EDITOR_EDIT("editorEdit"),
    EXAM_PATHWAY("examPathway"),
    PICK_BACK_UP("norbeNo"),
    RECOMMENDED_FOR_YOU("recommendations"),
    EXAM_PREP_RECOMMENDATIONS("examPrepRecommendations");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SourceLink> {
        override fun createFromParcel(parcel: Parcel): SourceLink {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws if
            // the parcel holds a null string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SourceLink?> {
            return arrayOfNulls(size)
        }
    }

}
