/*
 * Compose helpers: ComposableLifecycle passes an owner's lifecycle events to a callback through a
 * LifecycleEventForwarder that a DisposableEffect adds and removes, clickWithDebounce drops clicks
 * that come too soon after the last accepted one, and testTagAsId exposes a test tag as a resource
 * id.
 */
package com.pelnenix.uicomponents.utils

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Composable
fun ComposableLifecycle(
  lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
  // Keyed on the owner, so a new owner removes the observer from the old lifecycle and adds a
  // fresh one to the new lifecycle.
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventForwarder { source, event ->
      onEvent(source, event)
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }
}

@Composable
fun Modifier.clickWithDebounce(
  intervalMillis: Long = 500L,
  onClick: () -> Unit,
): Modifier {
  // Remembered across recompositions; starting at 0 lets the first click through.
  val lastClickTimeState = remember { mutableLongStateOf(0L) }
  var lastClickTime by lastClickTimeState
  // Clicks arriving within intervalMillis of the last accepted click are ignored
  val debouncedClick = remember(intervalMillis, lastClickTimeState, onClick) {
    {
      val currentTime = System.currentTimeMillis()
      // The check is strictly greater: with 500 ms and a click accepted at 1000, a click at 1500
      // is ignored and one at 1501 runs.
      if (currentTime - lastClickTime > intervalMillis) {
        lastClickTime = currentTime
        onClick()
      }
    }
  }
  return clickable(onClick = debouncedClick)
}

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTagAsId(testTag: String?): Modifier {
  // A null tag adds an empty Modifier, which leaves the chain unchanged.
  return this.then(if (testTag != null) {
    Modifier
      .testTag(testTag)
      .semantics { this.testTagsAsResourceId = true }
  } else Modifier)
}
