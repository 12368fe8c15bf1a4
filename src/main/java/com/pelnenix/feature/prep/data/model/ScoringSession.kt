/*
 * Describes one scored study session: user, deck, size, ordering, starting side, end flag, outcome
 * lists, percentage and session kind. It flattens all of this into one Parcel. Enum fields are
 * written as their constant names and rebuilt with valueOf, so the writer and the reader must
 * share the same constant names. The nested ScoredCards is written inline rather than as a
 * separate Parcelable, so its five lists sit between the end flag and the percentage.
 */
package com.pelnenix.feature.prep.data.model

import android.os.Parcel
import android.os.Parcelable

import com.pelnenix.feature.prep.feature.studysession.model.FlipperSessionStartSide

data class ScoringSession(
    val id: String,
    val userId: String,
    val deckId: String,
    val sessionSize: Int,
    val sessionFilter: OrderType,
    val sessionSide: FlipperSessionStartSide,
    val endSession: Boolean,
    val scoredCards: ScoredCards,
    val percentage: Float,
    val studySessionType: StudySessionType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(userId)
            writeString(deckId)
            writeInt(sessionSize)
            writeString(sessionFilter.name)
            writeString(sessionSide.name)
            // No boolean is written here, so true is stored as 1 and false as 0. Reading treats
            // any nonzero int as true.
            writeInt(if (endSession) 1 else 0)
            scoredCards.writeToParcel(parcel, 0)
            writeFloat(percentage)
            writeString(studySessionType.name)
        }
    }

    class Creator : Parcelable.Creator<ScoringSession> {
        override fun createFromParcel(source: Parcel): ScoringSession {
            return ScoringSession(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                OrderType.valueOf(
                    source.readString()!!
                ),
                FlipperSessionStartSide.valueOf(
                    source.readString()!!
                ),
                source.readInt() != 0,
                ScoredCards.CREATOR.createFromParcel(source),
                source.readFloat(),
                StudySessionType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ScoringSession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoringSession> = Creator()
    }


}
