package com.pelnenix.uicomponents.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignore multiple clicks by the given timeout.
 *
 * @property defaultInterval Timeout to ignoring clicks.
 * @property onSafeCLick Action after click.
 */
class SafeClickListener(
    private val defaultInterval: Int = SAFE_CLICK_INTERVAL_MILLIS,
    private val onSafeCLick: (View) -> Unit,
) : View.OnClickListener {
  companion object {
    private const val SAFE_CLICK_INTERVAL_MILLIS = 1000
  }

  /**
   * Each instance keeps its own timer.
   */
  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    val currentTime = SystemClock.elapsedRealtime()
    // Elapsed realtime does not jump with wall-clock changes; a click exactly defaultInterval
    // later is accepted.
    if (currentTime - lastClickTime < defaultInterval) {
      return
    }
    lastClickTime = currentTime

    onSafeCLick(v)
  }
}
