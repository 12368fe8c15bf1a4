/*
 * Data for one info card: image resource, texts, and optional tags and click handler, both null by
 * default.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.compose.ui.text.AnnotatedString

data class InfoCardViewState(
  val imageRes: Int,
  val featureText: String,
  val titleText: String,
  val infoText: AnnotatedString,
  val tagsViewStates: List<InfoCardTagViewState>? = null,
  val onClick: (() -> Unit)? = null
)
