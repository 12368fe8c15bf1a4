/*
 * Sets a SafeClickListener with its 1000 ms default; Java callers find this function on
 * SafeClickListenerKt.
 */
@file:JvmName("SafeClickListenerKt")

package com.pelnenix.uicomponents.utils

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
  val safeClickListener = SafeClickListener { view: View -> onSafeClick(view) }
  setOnClickListener(safeClickListener)
}
