package com.pelnenix.feature.prep.feature.studysession.flipper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.feature.studysession.model.Score

/**
 * Horizontal and not reversed. Every horizontal scroll rescales and fades the children on screen.
 */
class FlipperLayoutManager(context: Context) : LinearLayoutManager(context, 0, false) {
  /**
   * Set in onAttachedToWindow. Calling updateItemScaling or getCenterPosition before attach throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var recyclerView: RecyclerView

  // Help set a fade value if the item was scored.
  private fun applyScoreFade(scoringButtonsLayout: View, distanceFromCenter: Int, viewWidth: Int) {
    if (scoringButtonsLayout.tag == Score.VIEWED) {
      // Float division: a distance of half the width gives 0.5. A value of 0.2 or less becomes 0
      // below, so off-center buttons vanish fully.
      val fade = 1f - distanceFromCenter * 1f / viewWidth
      scoringButtonsLayout.alpha = if ((fade > 0.2f)) fade else 0f
    }
  }

  fun updateItemScaling() {
    val viewWidth = recyclerView.width
    val childCount = recyclerView.childCount
    for (i in 0 until childCount) {
      val child = recyclerView.getChildAt(i)
      val childCenter = (child.left + child.right) / 2
      val distanceFromCenter = Math.abs(childCenter - recyclerView.width / 2)

      // Set scale for the current child based on its distance from the center
      val scale = 1f - 0.15f * distanceFromCenter.toFloat() / viewWidth
      child.scaleX = scale
      child.scaleY = scale

      // Apply fade for the background when scrolling for the top layout
      val fade = 1f - (distanceFromCenter.toFloat() / viewWidth) * 0.5f
      child.alpha = fade

      // Apply the score fade if the item was scored and scrolled.
      child.findViewById<LinearLayout>(R.id.scoringButtonsLayout)?.let {
        applyScoreFade(
          scoringButtonsLayout = it,
          distanceFromCenter = distanceFromCenter,
          viewWidth = viewWidth
        )
      }
    }
  }

  fun getCenterPosition(): Int? {
    // Uses the layout manager's own size. Returns null when no child covers the exact center
    // point.
    val centerView = recyclerView.findChildViewUnder((this.width / 2).toFloat(), (this.height / 2).toFloat())
    return centerView?.let {
      recyclerView.getChildAdapterPosition(it)
    }
  }

  override fun onAttachedToWindow(view: RecyclerView) {
    super.onAttachedToWindow(view)
    recyclerView = view
  }

  override fun scrollHorizontallyBy(
    dx: Int,
    recycler: RecyclerView.Recycler,
    state: RecyclerView.State?
  ): Int {
    val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
    // Runs after super so child positions already reflect this scroll.
    updateItemScaling()
    return scrolled
    }
}
