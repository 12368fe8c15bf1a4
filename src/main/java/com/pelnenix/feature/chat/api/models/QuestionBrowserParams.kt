/*
 * Carries a user's query with an optional conversation, question data, exact match and similar
 * questions through a Parcel by hand. writeToParcel and createFromParcel must keep the same order:
 * two strings first, then each nullable object after a 0/1 presence flag, then a count followed by
 * that many nested questions.
 */
package com.pelnenix.feature.chat.api.models

import android.os.Parcel
import android.os.Parcelable

data class QuestionBrowserParams(
    val userQuery: String,
    val conversationId: String?,
    val userQuestionData: UserQuestionData?,
    val exactMatchQuestion: UserQuestionAnswerParams?,
    val similarQuestions: List<UserQuestionAnswerParams>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userQuery)
        parcel.writeString(conversationId)
        // A 0 flag marks null and nothing more is written; 1 means the object's own fields follow
        // directly, with no class name stored as writeParcelable would.
        if (userQuestionData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userQuestionData.writeToParcel(parcel, flags)
        }
        if (exactMatchQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exactMatchQuestion.writeToParcel(parcel, flags)
        }
        // Writes the size first so the reader knows how many entries follow; for example, two
        // similar questions write 2 and then two flattened entries.
        parcel.writeInt(similarQuestions.size)
        for (question in similarQuestions) {
            question.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionBrowserParams> {
        override fun createFromParcel(parcel: Parcel): QuestionBrowserParams {
            // userQuery is always written non-null, so the !! only fails on a parcel not produced
            // by writeToParcel.
            val userQuery = parcel.readString()!!
            val conversationId = parcel.readString()
            // Each readInt consumes the presence flag before the nested creator reads its fields;
            // reordering these reads shifts every later value.
            val userQuestionData = if (parcel.readInt() == 0) null else UserQuestionData
                .CREATOR.createFromParcel(parcel)
            val exactMatchQuestion = if (parcel.readInt() == 0) null else
                UserQuestionAnswerParams.CREATOR.createFromParcel(parcel)
            val similarQuestions = mutableListOf<UserQuestionAnswerParams>()
            val size = parcel.readInt()
            // An empty list was written as size 0, so the loop is skipped and an empty list is
            // returned.
            for (i in 0 until size) {
                similarQuestions.add(
                    UserQuestionAnswerParams.CREATOR.createFromParcel(parcel)
                )
            }
            return QuestionBrowserParams(
                userQuery,
                conversationId,
                userQuestionData,
                exactMatchQuestion,
                similarQuestions
            )
        }

        override fun newArray(size: Int): Array<QuestionBrowserParams?> = arrayOfNulls(size)
    }
}
