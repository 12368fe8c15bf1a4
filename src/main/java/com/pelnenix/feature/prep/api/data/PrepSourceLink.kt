/*
 * Identifies where a prep screen was opened from, with each constant carrying a source string, and
 * lets that value travel between Android components as a Parcelable. A parcel stores only the
 * constant's name, and the CREATOR reads it back with valueOf, so parcel round trips depend on
 * names while fromSource maps source strings back to constants.
 */
package com.pelnenix.feature.prep.api.data

import android.os.Parcel
import android.os.Parcelable

enum class PrepSourceLink(val source: String) : Parcelable {

    DEEP_LINK("DeepLink"),

    REMINDER_NOTIFICATION("reminder-push-notification"),

    NEXT_REMINDER("nextreminder"),

    UNIVERSAL_LINK("universalLink"),

    SEARCH_ALL("federated search"),
    SEARCH_FLASHCARDS("search flashcards"),

    RECENT_ACTIVITY("recentActivity"),

    STUDY_GUIDE("studyGuide"),

    EDITOR_CREATE("editorCreate"),

    EDITOR_EDIT("editorEdit"),

    EXAM_PATHWAY("examPathway"),

    PICK_BACK_UP("norbeNo"),

    RECOMMENDED_FOR_YOU("recommendations"),

    EXAM_PREP_RECOMMENDATIONS("examPrepRecommendations"),

    COURSE_DASHBOARD("courseDashboard"),

    MY_FOLDER("my_folder_content"),

    SHARE_DECK("share-deck-link"),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum name is written, not the source string, because createFromParcel restores the
        // constant with valueOf on that name.
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = PrepSourceLinkCreator()

        /**
         * Exact, case-sensitive match: "DeepLink" gives DEEP_LINK, "deeplink" gives null, and any
         * unmatched string returns null.
         */
        fun fromSource(source: String) = values().firstOrNull { it.source == source }
    }

    class PrepSourceLinkCreator : Parcelable.Creator<PrepSourceLink> {

        /**
         * Throws if the read string is null or is not a constant name.
         */
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PrepSourceLink>(size)
    }
}
