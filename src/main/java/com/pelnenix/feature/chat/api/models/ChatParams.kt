/*
 * Packs the options for opening a chat into a Parcel and rebuilds them field by field in the same
 * sequence. A nullable object or the nullable Boolean gets an int presence flag before its value,
 * each plain Boolean becomes a 0 or 1 int, and strings are written directly because a Parcel
 * string can itself hold null. A new defaultConversationId is generated on each construction
 * unless one is passed, and the reader passes the stored one so it survives the round trip.
 */
package com.pelnenix.feature.chat.api.models

import util.IdGenerator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChatParams constructor(
    val questionUuid: String? = null,
    val conversationId: String? = null,
    val userQuestionData: UserQuestionData? = null,
    val fromSimilar: Boolean = false,
    val blockFollowUp: Boolean = false,
    val isExampleQuestion: Boolean = false,
    val source: String,
    val defaultConversationId: String = IdGenerator.generateId(),
    val similarQABTEstVariant: String? = null,
    val fromPurchase: Boolean? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(questionUuid)
        out.writeString(conversationId)
        // A 0 flag means absent and a 1 means UserQuestionData follows; the reader checks this int
        // before reading anything for that field.
        if (userQuestionData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userQuestionData.writeToParcel(out, flags)
        }
        out.writeInt(if (fromSimilar) 1 else 0)
        out.writeInt(if (blockFollowUp) 1 else 0)
        out.writeInt(if (isExampleQuestion) 1 else 0)
        out.writeString(source)
        out.writeString(defaultConversationId)
        out.writeString(similarQABTEstVariant)
        // A set fromPurchase takes two ints, flag 1 and then 1 for true or 0 for false, while null
        // takes one 0 int; for example, false is written as 1 then 0.
        if (fromPurchase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (fromPurchase) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatParams> {
            override fun createFromParcel(`in`: Parcel): ChatParams {
                return ChatParams(
                    questionUuid = `in`.readString(),
                    conversationId = `in`.readString(),
                    userQuestionData = if (`in`.readInt() == 0) null else UserQuestionData.CREATOR.createFromParcel(`in`),
                    fromSimilar = `in`.readInt() != 0,
                    blockFollowUp = `in`.readInt() != 0,
                    isExampleQuestion = `in`.readInt() != 0,
                    source = `in`.readString()!!,
                    defaultConversationId = `in`.readString()!!,
                    similarQABTEstVariant = `in`.readString(),
                    fromPurchase = if (`in`.readInt() == 0) null else `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChatParams?> {
                return arrayOfNulls(size)
            }
        }
    }

}
