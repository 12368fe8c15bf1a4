/*
 * Binds image steps into list cells. When a cell is recycled, its image is hidden and made fully
 * transparent, and any running fade is cancelled. When content arrives, only bitmap content is
 * used. The bitmap is scaled by ImageUtils.imageScaleRatio and set on the ImageView. The scaled
 * width is then reported through onViewFinishedLoad, the view is faded in and the shimmer is
 * hidden.
 */
package com.pelnenix.tbs.steps.image

import analytics.TbsAnalytics
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.pelnenix.tbs.models.local.Content
import com.pelnenix.tbs.models.local.StepContent
import com.pelnenix.tbs.repository.steps.StepsRepository
import com.pelnenix.tbs.screens.solutions.StepViewListAdapter
import com.pelnenix.tbs.steps.StepCellItemBinder
import com.pelnenix.utils.ui.AlphaUtil
import images.ImageUtils
import kotlin.math.roundToInt

class StepImageItemBinder(
    stepViewListAdapter: StepViewListAdapter,
    stepsRepository: StepsRepository,
    tbsAnalytics: TbsAnalytics,
) :
    StepCellItemBinder<StepImageCellModel, StepImageItemBinder.StepImageViewHolder>(
        stepViewListAdapter,
        stepsRepository,
        tbsAnalytics,
    ) {

    inner class StepImageViewHolder(itemView: View) : StepCellViewHolder<StepImageCellModel>(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.step_item_image_view).apply {
            // MATRIX scale type draws the bitmap at its own pixel size with no fitting, so the
            // size chosen in loadImageContent is the size shown.
            scaleType = ImageView.ScaleType.MATRIX
        }
    }

    override fun canBindData(item: Any) = item is StepImageCellModel

    override fun createViewHolder(parent: ViewGroup): StepImageViewHolder {
        val itemView = inflate(parent, R.layout.step_list_item_image)
        return StepImageViewHolder(itemView)
    }

    /**
     * Puts the view back to invisible at alpha 0 so the fade in showImageviewAnimated always
     * starts from transparent, even if an earlier fade was still running.
     */
    override fun prepareForRecycler(holder: StepImageViewHolder, model: StepImageCellModel) {
        with(holder.imageView) {
            isInvisible = true
            alpha = 0f
            AlphaUtil.cancelAlphaAnimation(this)
        }
    }

    /**
     * Content that is null or not a BitmapStepContent is ignored, so the view stays hidden and the
     * shimmer keeps running.
     */
    override fun putContentToView(holder: StepImageViewHolder, content: StepContent<out Content<*>>?, model: StepImageCellModel) {
        (content as? StepContent.BitmapStepContent)?.let {
            loadImageContent(holder, it)
            showImageviewAnimated(holder)
            hideShimmerAnimation(holder)
        }
    }

    private fun loadImageContent(holder: StepImageViewHolder, content: StepContent.BitmapStepContent) {
        // The bitmap must be present; a null contentObject throws a NullPointerException here.
        val bitmap = content.content.contentObject!!
        val currentImageViewWidth = getImageWidth(bitmap)
        // filter = false scales without smoothing. Example: a ratio of 1.5 and a 200x100 bitmap
        // give 300x150.
        val bitmapToShow = Bitmap.createScaledBitmap(
            bitmap,
            currentImageViewWidth,
            getImageHeight(bitmap),
            false,
        )

        holder.imageView.setImageBitmap(bitmapToShow)

        // Receives the scaled width, not the bitmap's own width, so any layout based on it matches
        // what is drawn.
        onViewFinishedLoad(holder, currentImageViewWidth)
    }

    private fun showImageviewAnimated(holder: StepImageViewHolder) {
        // The view is made visible first, because the alpha fade only shows once the view is no
        // longer invisible.
        holder.imageView.isVisible = true
        AlphaUtil.showViewAnimated(holder.imageView)
    }

    /**
     * The result is rounded to the nearest pixel, for example 101 × 1.5 = 151.5, which becomes
     * 152.
     */
    private fun getImageHeight(bitmap: Bitmap) = (bitmap.height * ImageUtils.imageScaleRatio).roundToInt()

    private fun getImageWidth(bitmap: Bitmap) = (bitmap.width * ImageUtils.imageScaleRatio).roundToInt()
}
