/*
 * One info-card tag: its text and an optional click handler, which is null by default.
 */
package com.pelnenix.home.fragments.home.ui.views

data class InfoCardTagViewState(
  val tagText: String,
  val onClick: (() -> Unit)? = null
)
