/*
 * Adapts a lambda to LifecycleEventObserver, passing each event and its source straight to
 * onEvent; ComposableLifecycle registers and removes it.
 */
package com.pelnenix.uicomponents.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleEventForwarder(
  private val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    onEvent(source, event)
  }
}
