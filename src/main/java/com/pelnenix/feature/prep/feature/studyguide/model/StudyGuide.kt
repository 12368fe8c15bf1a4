/*
 * Parcelable data holder for a study guide's id and name, with optional counts and deck list that
 * all default to null; @Keep stops the shrinker from removing it.
 */
package com.pelnenix.feature.prep.feature.studyguide.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.pelnenix.feature.prep.data.model.DeckMetadata
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class StudyGuide(
    val id: String,
    val name: String,
    val numOfDecks: Int? = null,
    val numOfCards: Int? = null,
    val numberOfDecks: Int? = null,
    val decks: List<DeckMetadata>?= null
) : Parcelable
