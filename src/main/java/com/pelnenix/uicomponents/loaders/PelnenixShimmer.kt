/*
 * Wraps a skeleton layout in a shimmer container and lets callers show it with the shimmer running
 * or hide it with the shimmer stopped.
 */
package com.pelnenix.uicomponents.loaders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelnenix.uicomponents.R
import com.facebook.shimmer.ShimmerFrameLayout

class PelnenixShimmer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val shimmerLayout = ShimmerFrameLayout(context, attrs, defStyle)

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.PelnenixShimmer, 0, 0)
        try {
            val skeletonId = ta.getResourceId(R.styleable.PelnenixShimmer_skeletonView, R.layout.default_shimmer_skeleton)
            // Given a root and no attach flag, inflate attaches the skeleton to shimmerLayout and
            // returns that root, so the addView below adds the shimmer container itself.
            val skeleton = LayoutInflater.from(context).inflate(skeletonId, shimmerLayout)
            shimmerLayout.visibility = View.VISIBLE
            addView(skeleton)
        } finally {
            ta.recycle()
        }
    }

    fun hide() {
        visibility = View.GONE
        shimmerLayout.stopShimmer()
    }

    fun show() {
        visibility = View.VISIBLE
        shimmerLayout.startShimmer()
    }
}
