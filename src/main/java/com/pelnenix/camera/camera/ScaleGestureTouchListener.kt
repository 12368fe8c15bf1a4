/*
 * Sends every touch event on the view to a ScaleGestureDetector for pinch handling. It always
 * returns true, so the view's own touch and click handling never receives these events.
 */
package com.pelnenix.camera.camera

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class ScaleGestureTouchListener(private val scaleGestureDetector: ScaleGestureDetector) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        return true
    }
}
