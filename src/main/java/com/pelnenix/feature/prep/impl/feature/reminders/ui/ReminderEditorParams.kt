/*
 * Carries the deck, optional reminder id, text resources and analytics data for the reminder
 * editor as a Parcelable that the editor reads from saved state.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui

import android.os.Parcelable
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringTotalScore
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderEditorParams(
  val deck: Deck,
  val reminderId: Int?,
  val textParams: ReminderTextParams,
  val analyticsSource: String,
  val scoreAnalyticsData: ScoringTotalScore?,
) : Parcelable
