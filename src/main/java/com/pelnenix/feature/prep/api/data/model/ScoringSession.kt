/*
 * Carries one scored study session and parcels it field by field. The nested Creator reads the
 * fields back in the same order to rebuild it, and the companion CREATOR is the field Android
 * looks up when unparcelling. Nested values (filter, scored cards, session type) go through their
 * own Parcelable writers and creators. The start side is written as its enum name and the end flag
 * as an int.
 */
package com.pelnenix.feature.prep.api.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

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

    /**
     * The write order must match the read order in Creator.createFromParcel. Moving one field on
     * only one side shifts every later read onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(deckId)
        parcel.writeInt(sessionSize)
        sessionFilter.writeToParcel(parcel, flags)
        // On the reading side, valueOf throws IllegalArgumentException if this name is not a
        // current FlipperSessionStartSide constant.
        parcel.writeString(sessionSide.name)
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (endSession) 1 else 0)
        scoredCards.writeToParcel(parcel, flags)
        parcel.writeFloat(percentage)
        studySessionType.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<ScoringSession> {
        override fun createFromParcel(parcel: Parcel): ScoringSession {
            return ScoringSession(
                id = parcel.readString()!!,
                userId = parcel.readString()!!,
                deckId = parcel.readString()!!,
                sessionSize = parcel.readInt(),
                sessionFilter = parcelableCreator<OrderType>().createFromParcel(parcel),
                sessionSide = FlipperSessionStartSide.valueOf(parcel.readString()!!),
                endSession = parcel.readInt() != 0,
                scoredCards = parcelableCreator<ScoredCards>().createFromParcel(parcel),
                percentage = parcel.readFloat(),
                studySessionType = StudySessionType.CREATOR.createFromParcel(parcel)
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
