/*
 * This vertical layout manager for the chat list lays out extra space past the visible end. It
 * replaces the default smooth scrolling with a slower scroller, whose snap position comes from the
 * mutable snapPreference. Predictive item animations are turned off.
 */
package com.pelnenix.feature.chat.impl.ui.adapter

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.utils.getScreenHeight

class ChatLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {

    private val screenHeight = context.getScreenHeight()
    var snapPreference = LinearSmoothScroller.SNAP_TO_START

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        if (screenHeight != null) {
            // Index 1 is the end side. For example, a screen height of 2000 px gives 4000 px of
            // extra layout below, while the start side keeps what super computed. If the height is
            // null, both values come from super.
            extraLayoutSpace[1] = screenHeight * 2
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // snapPreference is read when each scroll starts, so changing it only affects later
        // scrolls.
        val smoothScroller = PositionSmoothScroller(
            recyclerView.context,
            vectorProvider = ::computeScrollVectorForPosition,
            snapPreference = snapPreference
        )
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * [LinearSmoothScroller] that scrolls at a slower speed, takes the scroll direction
     * from [vectorProvider] and snaps vertically according to [snapPreference].
     */
    class PositionSmoothScroller(
        context: Context?,
        private val snapPreference: Int,
        private val vectorProvider: (Int) -> PointF?
    ) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This gives a larger time per pixel, so the scroll is slower. For example, a base of
            // 0.1 ms/px becomes 0.15 ms/px.
            return super.calculateSpeedPerPixel(displayMetrics) * 1.5f
        }

        /**
         * The direction is delegated to the layout manager's computeScrollVectorForPosition.
         */
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return vectorProvider(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }
    }
}
