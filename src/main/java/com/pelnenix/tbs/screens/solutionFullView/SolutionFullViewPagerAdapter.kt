/*
 * A pager adapter that fetches each solution step's HTML or bitmap from StepsRepository
 * asynchronously and pushes it into that page's holder. While a load runs, an overlay shows a
 * progress view. On failure the overlay shows a retry button that starts the same load again. On
 * success the content is set and the overlay's views are hidden. Callbacks do nothing once the
 * activity is finishing.
 */
package com.pelnenix.tbs.screens.solutionFullView

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.pelnenix.fullview.FullViewItem
import com.pelnenix.fullview.FullViewPagerAdapter
import com.pelnenix.qna.R
import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.models.local.StepId
import com.pelnenix.tbs.repository.steps.StepsRepository
import com.pelnenix.utils.Utils

class SolutionFullViewPagerAdapter
(
    private val stepsRepository: StepsRepository,
    viewData: Array<FullViewItem>,
    private val activity: Activity
) : FullViewPagerAdapter(viewData) {

    private fun overlayForHolder(holder: SampleAdapterViewHolder, hideSubviews: Boolean = true): View {
        // The overlay is inflated once per holder and found by id afterwards, so repeated loads
        // reuse it instead of stacking new overlays.
        val overlayView = holder.mainLayout.findViewById<View>(R.id.overlay) ?: createOverlayForHolder(holder)
        // Clearing both states first means that showing progress or retry leaves exactly one of
        // them visible.
        if (hideSubviews) {
            overlayView.findViewById<View>(R.id.progressView).visibility = View.GONE
            overlayView.findViewById<View>(R.id.retryView).visibility = View.GONE
        }
        return overlayView
    }

    private fun showProgressOverlayForHolder(holder: SampleAdapterViewHolder) {
        val overlayView = overlayForHolder(holder)
        overlayView.findViewById<View>(R.id.progressView).visibility = View.VISIBLE
    }

    private fun showRetryOverlayForHolder(holder: SampleAdapterViewHolder, retryCallback: () -> Unit) {
        val overlayView = overlayForHolder(holder)
        overlayView.findViewById<View>(R.id.retryView).visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so repeated failures keep a single
        // retry action per holder.
        overlayView.findViewById<View>(R.id.retryButton).setOnClickListener {
            retryCallback()
        }
    }

    private fun createOverlayForHolder(holder: SampleAdapterViewHolder): View {
        val inflater = LayoutInflater.from(holder.mainLayout.context)
        // Inflated without a parent and then appended to the holder's layout as its last child.
        val overlay = inflater.inflate(R.layout.view_full_step_overlay, null)
        holder.mainLayout.addView(overlay)
        return overlay
    }

    private fun hideOverlayForHolder(holder: SampleAdapterViewHolder) {
        val overlayView = overlayForHolder(holder)
        overlayView.findViewById<View>(R.id.progressView).visibility = View.GONE
        overlayView.findViewById<View>(R.id.retryView).visibility = View.GONE
    }

    // Always returns null. Content arrives later through loadHtmlToViewHolder, and items that are
    // not solution steps get no content from this method.
    public override fun getHtmlForHolder(viewHolder: SampleAdapterViewHolder): String? {
        if (viewHolder.viewItem is SolutionStepFullViewItem) {

            showProgressOverlayForHolder(viewHolder)
            val solutionStepFullViewItem = viewHolder.viewItem as SolutionStepFullViewItem
            stepsRepository.loadStepContent(solutionStepFullViewItem.stepContent, object : StepsRepository.StepsCallback {
                override fun onStepLoadFailed(stepId: StepId, error: Any) {
                    // Skips UI updates once the activity is finishing, because the callback may
                    // arrive while the screen is closing.
                    if (activity.isFinishing) {
                        return
                    }
                    // Retry calls this method again, which shows progress and starts a fresh load.
                    showRetryOverlayForHolder(viewHolder) { getHtmlForHolder(viewHolder) }
                }

                override fun onStepLoaded(content: StepContent<*>) {
                    if (activity.isFinishing) {
                        return
                    }

                    var htmlString: String? = null
                    (content as? StepContent.HTMLStepContent)?.content?.let { htmlString = it.contentObject }

                    (htmlString)?.let {
                        // The step HTML fills the template's placeholder through String.format.
                        val html = Utils.getFullViewHtmlTemplate(viewHolder.mainLayout.context).format(it)
                        loadHtmlToViewHolder(viewHolder, html)
                    }
                    // Runs even when no HTML was found, which leaves the page with no content and
                    // no retry option.
                    hideOverlayForHolder(viewHolder)
                }

            })
        }

        return null
    }

    // Follows the same flow as getHtmlForHolder, but for bitmap steps: it delivers the result
    // through setBitmapToViewHolder and retries with this method.
    public override fun getBitmapForHolder(viewHolder: SampleAdapterViewHolder): Bitmap? {
        if (viewHolder.viewItem is SolutionStepFullViewItem) {
            showProgressOverlayForHolder(viewHolder)
            val solutionStepFullViewItem = viewHolder.viewItem as SolutionStepFullViewItem
            stepsRepository.loadStepContent(solutionStepFullViewItem.stepContent, object : StepsRepository.StepsCallback {
                override fun onStepLoadFailed(stepId: StepId, error: Any) {
                    if (activity.isFinishing) {
                        return
                    }
                    showRetryOverlayForHolder(viewHolder) { getBitmapForHolder(viewHolder) }
                }

                override fun onStepLoaded(content: StepContent<*>) {
                    if (activity.isFinishing) {
                        return
                    }
                    var bitmap: Bitmap? = null
                    (content as? StepContent.BitmapStepContent)?.let {bmpStepContent ->
                        bmpStepContent.content?.let { loadedContent ->
                            bitmap = loadedContent.contentObject
                        }
                    }

                    (bitmap)?.let { bmp ->
                        setBitmapToViewHolder(viewHolder, bmp)
                    }
                    // As with HTML, a missing or non-bitmap result still hides the overlay with
                    // nothing shown.
                    hideOverlayForHolder(viewHolder)
                }
            })
        }

        return null
    }
}
