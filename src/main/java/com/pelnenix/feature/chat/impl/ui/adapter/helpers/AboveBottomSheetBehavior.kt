/*
 * This CoordinatorLayout behavior keeps the child placed above the view with dependencyId, leaving
 * a fixed margin between them. The position is recomputed every time the coordinator reports that
 * the dependency changed.
 */
package com.pelnenix.feature.chat.impl.ui.adapter.helpers

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelnenix.feature.chat.impl.R

class AboveBottomSheetBehavior(
    context: Context,
    private val dependencyId: Int,
) : CoordinatorLayout.Behavior<View>(context, null) {

    private var cachedHeight: Int? = null

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency.id == dependencyId

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return if (dependency.id == dependencyId) {
            val margin = child.context.resources.getDimensionPixelSize(
                R.dimen.cht_scroll_down_bottom_margin
            )

            // A full-size, non-GONE child reports its own height. Otherwise a laid-out height read
            // at scale 1 is cached; until one is available the child is measured instead.
            val height = if (child.scaleX == 1f && child.visibility != View.GONE) {
                child.height
            } else {
                // The height is captured once, with scale 1 and INVISIBLE set for a moment and
                // then restored. Only a positive height is cached, so a zero reading is tried
                // again on the next change.
                if (cachedHeight == null) {
                    val origScale = child.scaleX
                    val origVisibility = child.visibility
                    child.visibility = View.INVISIBLE
                    child.scaleX = 1f
                    cachedHeight = child.height.takeIf { it > 0 }
                    child.scaleX = origScale
                    child.visibility = origVisibility
                }

                cachedHeight ?: run {
                    // This fallback measures the child with its width capped at the parent's width
                    // and its height unconstrained.
                    child.measure(
                        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    child.measuredHeight
                }
            }

            // For example, a dependency at y 1500 with height 120 and margin 16 puts the child at
            // y 1364.
            child.y = dependency.y - height - margin
            return true
        } else {
            false
        }
    }
}
