package com.pelnenix.home.fragments.home.ui.views

import g3.b_2

/**
 * tagsViewStates and onClick are optional and default to null.
 */
data class InfoCardViewState(
  val imageRes: Int,
  val featureText: String,
  val titleText: String,
  val infoText: b_2,
  val tagsViewStates: List<InfoCardTagViewState>? = null,
  val onClick: (() -> Unit)? = null
)
