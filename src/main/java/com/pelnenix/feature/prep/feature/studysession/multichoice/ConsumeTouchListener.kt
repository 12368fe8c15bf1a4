package com.pelnenix.feature.prep.feature.studysession.multichoice

import android.view.MotionEvent
import android.view.View

/**
 * This touch listener does nothing except consume the touch event ensuring that it remains in
 * this view.
 */
internal object ConsumeTouchListener : View.OnTouchListener {

  /**
   * Returning true marks every event as handled, so this view's own onTouchEvent never runs.
   */
  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    return true
  }
}
