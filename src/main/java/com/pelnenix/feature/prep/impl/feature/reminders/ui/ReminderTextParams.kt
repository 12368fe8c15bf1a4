/*
 * Holds optional resource ids for the editor's title, subtitle and dismiss text as a Parcelable.
 */
package com.pelnenix.feature.prep.impl.feature.reminders.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderTextParams(
  val titleResId: Int?,
  val subtitleResId: Int?,
  val dismissResId: Int?,
) : Parcelable
