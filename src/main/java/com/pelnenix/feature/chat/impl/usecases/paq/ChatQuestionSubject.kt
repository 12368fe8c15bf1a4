/*
 * A subject entry, possibly a group that holds nested subjects, passed through Android Parcels by
 * hand-written code. writeToParcel and CREATOR.createFromParcel must handle fields in the same
 * order: id, name, the group flag, then each nullable value as a 0/1 presence int followed by the
 * value, and last the trigger flag. Nested subjects are written and read recursively, inline in
 * the same parcel.
 */
package com.pelnenix.feature.chat.impl.usecases.paq

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ChatQuestionSubject(
    val id: Int,
    val name: String,
    val isSubjectGroup: Boolean,
    val groupId: Int? = null,
    val groupSubjects: List<ChatQuestionSubject>? = null,
    var icon: Int? = null,
    val triggerSubjectSelection: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSubjectGroup) 1 else 0)
        parcel.let {
            if (groupId != null) {
                it.writeInt(1)
                it.writeInt(groupId)
            } else {
                it.writeInt(0)
            }
        }
        // The list is written as flag 1, then its size, then each child's full record inline, so a
        // group with two children writes 1, 2, child one, child two; a child may hold its own
        // group, so this recurses to any depth.
        if (groupSubjects != null) {
            parcel.writeInt(1)
            parcel.writeInt(groupSubjects.size)
            groupSubjects.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.let {
            if (icon != null) {
                it.writeInt(1)
                // icon is a var, so Kotlin cannot smart-cast it after the null check, and !!
                // restates that check.
                it.writeInt(icon!!)
            } else {
                it.writeInt(0)
            }
        }
        parcel.writeInt(if (triggerSubjectSelection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatQuestionSubject> = object : Parcelable.Creator<ChatQuestionSubject> {
            override fun createFromParcel(parcel: Parcel): ChatQuestionSubject {
                // Arguments run in the order written, and this keeps each read in step with
                // writeToParcel; name gets !! because it is written from a non-null String.
                return ChatQuestionSubject(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    isSubjectGroup = parcel.readInt() != 0,
                    groupId = parcel.let { if (it.readInt() != 0) it.readInt() else null },
                    groupSubjects = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val list = ArrayList<ChatQuestionSubject>(size)
                        for (i in 0 until size) {
                            list.add(CREATOR.createFromParcel(parcel))
                        }
                        list
                    } else {
                        null
                    },
                    icon = if (parcel.readInt() != 0) parcel.readInt() else null,
                    triggerSubjectSelection = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChatQuestionSubject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
