/*
 * A horizontal layout manager that, after each horizontal scroll, scales and fades every attached
 * child by its distance from the recycler's center, and fades the scoring buttons of VIEWED cards
 * more steeply. It stores the recycler it is attached to, and both the center lookup and the
 * scroll pass read it, so neither may run before attachment.
 */
package com.pelnenix.feature.prep.impl.feature.studysession.flipper

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.Score
import com.pelnenix.feature.prep.impl.R
import kotlin.math.abs

internal class FlipperLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    lateinit var recyclerView: RecyclerView

    /**
     * Returns the adapter position of the child covering the center point, or null when none does.
     */
    fun getCenterItemPosition(): Int? =
        recyclerView.findChildViewUnder((width / 2).toFloat(), (height / 2).toFloat())
            ?.let { recyclerView.getChildAdapterPosition(it) }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    // Shrinks and fades children by their distance from the horizontal center.
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        // Super moves the views first, so the transforms use post-scroll positions.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val scaleStart = 1f
        val scaleEnd = 0.15f
        val alphaStart = 1f
        val alphaEnd = 0.5f
        // Distances are divided by the full width, so a child half a width off center gets scale
        // 0.925 and alpha 0.75.
        val mid = recyclerView.width.toFloat()

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val childMid = (child.left + child.right) / 2
            val distanceFromCenter = abs(childMid - recyclerView.width / 2).toFloat()

            val scale = scaleStart - (scaleEnd * distanceFromCenter / mid)
            child.scaleX = scale
            child.scaleY = scale

            val alpha = alphaStart - (alphaEnd * distanceFromCenter / mid)
            child.alpha = alpha

            child
                .findViewById<LinearLayout>(R.id.scoringButtonsLayout)
                ?.also { layout ->

                    val scored = layout.tag == Score.VIEWED
                    // A distance of half the width gives alpha 0.5; at 0.8 of the width or beyond,
                    // the alpha becomes 0.
                    if (scored)
                        layout.alpha =
                            (1F - (1F * distanceFromCenter / mid)).takeIf { it > .2f } ?: 0F
                }
        }
        return scrolled
    }
}
