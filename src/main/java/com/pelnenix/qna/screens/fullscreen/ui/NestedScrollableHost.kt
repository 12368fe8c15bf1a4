/*
 * Wraps a single scrollable child inside a ViewPager2 so that the pager does not take swipes the
 * child can still use. On every intercepted touch event, it looks up the nearest ViewPager2
 * ancestor. If the child can scroll along the pager's axis, it records the down point, and on each
 * move it tells the parent chain whether it may intercept. It never consumes events itself,
 * because it always returns the superclass result.
 */
package com.pelnenix.qna.screens.fullscreen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var initialX = 0f
    private var initialY = 0f

    /**
     * Walked again on every access, so a host moved into a new hierarchy finds its current pager.
     * It is null when no ancestor is a ViewPager2.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Delta is finger movement, and content scrolls the opposite way. For example, a delta of
        // 30 gives direction -1, which checks scrolling toward the start. The orientations 0 and 1
        // match ViewPager2's horizontal and vertical constants.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException("Orientation received has unsupported value")
        }
    }

    // Keeps the parent ViewPager2 from intercepting gestures the child can still scroll.
    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation
        // If the child cannot scroll either way along the pager's axis, the pager keeps its normal
        // control of the gesture.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            // Ties count as horizontal. With dx 20 and dy 20 the result is 0; with dx 10 and dy 40
            // the result is 1, and dy is the value tested.
            val gestureOrientation = if (abs(dy) > abs(dx)) 1 else 0

            if (canChildScroll(gestureOrientation, if (gestureOrientation != 0) dy else dx)) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
