/*
 * Binds step cells in a multi-view-type list. bindViewHolder resets the holder through the
 * subclass's prepareForRecycler, hides the retry panel and asks StepsRepository for the step's
 * content, showing a shimmer placeholder while content is absent. If the holder has since been
 * rebound to another item, the repository's answer is dropped. Otherwise the subclass's
 * putContentToView fills the cell, or on failure the shimmer stops and a retry panel appears whose
 * button repeats the load. Clicks reach the adapter through weak references, and
 * onViewFinishedLoad shows a right-edge fade when the cell is narrower than its maximum width.
 */
package com.pelnenix.tbs.steps

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.models.local.StepId
import com.pelnenix.tbs.repository.steps.StepsRepository
import com.pelnenix.tbs.screens.solutions.StepViewListAdapter
import com.pelnenix.utils.dpToPx
import io.supercharge.shimmerlayout.ShimmerLayout
import java.lang.ref.WeakReference
import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder
import analytics.TbsAnalytics

abstract class StepCellItemBinder<M : StepContentCellModel, VH : StepCellItemBinder<M, VH>.StepCellViewHolder<M>>(
    stepViewListAdapter: StepViewListAdapter,
    private val stepsRepository: StepsRepository,
    private val tbsAnalytics: TbsAnalytics
) : ItemBinder<M, VH>(), BaseStepCellItemBinder<M, VH> {

    /**
     * A weak reference does not keep the adapter from being garbage collected; clicks made after
     * that are ignored.
     */
    private val weakAdapter: WeakReference<StepViewListAdapter>

    init {
        this.weakAdapter = WeakReference(stepViewListAdapter)
    }

    open inner class StepCellViewHolder<M>(itemView: View) : ItemViewHolder<M>(itemView) {
        val shimmerLayout: ShimmerLayout = itemView.findViewById(R.id.shimmer_layout)
        val rightFadeView = itemView.findViewById<RelativeLayout>(R.id.tbs_steps_view_right_fade_view)
        val retryView = itemView.findViewById<FrameLayout>(R.id.fl_retry_view)
        val retryButton = itemView.findViewById<TextView>(R.id.tv_retry_button)
    }

    private fun hideRetryView(holder: VH) {
        holder.retryView.visibility = View.GONE
    }

    private fun showRetryView(holder: VH) {
        tbsAnalytics.trackRetryShown()
        holder.retryView.visibility = View.VISIBLE
    }

    private fun showRightFadeIfNeeded(currentWidth: Int, maxPossibleViewWidth: Int, holder: StepCellViewHolder<M>) {
        // The fade shows only when the cell is narrower than the maximum by more than 1 dp. For
        // example, with 1 dp = 3 px, widths 998 against 1000 stay GONE, while 990 against 1000
        // show the fade.
        holder.rightFadeView.visibility =
                if (Math.abs(currentWidth - maxPossibleViewWidth) > 1f.dpToPx() && currentWidth < maxPossibleViewWidth)
                    View.VISIBLE
                else
                    View.GONE
    }

    fun getCurrentViewWidth(view: View): Int {
        return view.width
    }

    fun hideShimmerAnimation(holder: StepCellViewHolder<M>) {
        holder.shimmerLayout.stopShimmerAnimation()
        holder.shimmerLayout.visibility = View.INVISIBLE
    }

    fun loadStepContentToView(holder: VH, model: M) {
        // When content is already present, no shimmer is shown, but the repository is still asked
        // for it.
        if (!model.stepContent.hasContent()) {
            showShimmerAnimation(holder)
        }

        // Captured at bind time so the asynchronous callbacks can tell whether the holder still
        // shows the same item.
        val currentItem = holder.item

        stepsRepository.loadStepContent(model.stepContent, object : StepsRepository.StepsCallback {

            override fun onStepLoaded(content: StepContent<*>) {
                if (currentItem != holder.item) {
                    // item at this position has been recycled in a meantime
                    return
                }

                putContentToView(holder, content, model)
            }

            override fun onStepLoadFailed(stepId: StepId, cause: Any?) {
                if (currentItem != holder.item) {
                    return
                }

                hideShimmerAnimation(holder)
                showRetryView(holder)
            }
        })
    }

    fun onViewFinishedLoad(holder: StepCellViewHolder<M>, maxPossibleViewWidth: Int) {
        showRightFadeIfNeeded(getCurrentViewWidth(holder.itemView), maxPossibleViewWidth, holder)
    }

    fun showShimmerAnimation(holder: StepCellViewHolder<M>) {
        holder.shimmerLayout.visibility = View.VISIBLE
        holder.shimmerLayout.startShimmerAnimation()
    }

    override fun bindViewHolder(holder: VH, model: M) {
        prepareForRecycler(holder, model)
        hideRetryView(holder)
        loadStepContentToView(holder, model)

        // A new listener is attached on every bind and replaces the previous one.
        holder.itemView.setOnClickListener(CustomClickListener(weakAdapter, holder))
        holder.retryButton.setOnClickListener {
            tbsAnalytics.trackRetryClicked()
            hideRetryView(holder)
            loadStepContentToView(holder, model)
        }
    }

    inner class CustomClickListener(
        private val weakAdapter: WeakReference<StepViewListAdapter>,
        holder: VH
    ) : View.OnClickListener {
        private val weakHolder = WeakReference(holder)

        override fun onClick(view: View) {
            val stepViewAdapter = weakAdapter.get()
            val holder = weakHolder.get()
            if (stepViewAdapter != null && holder != null) {
                // The index comes from the holder's current item at click time, not from the model
                // bound when the listener was made.
                stepViewAdapter.onItemClicked(holder.item!!.index)
            }
        }
    }
}
