/*
 * When the crop view finishes loading an image, presets its crop rectangle, but only once the
 * fragment is at least started. For a camera crop, it maps the on-screen aim margins onto the
 * image by their fraction of the display size. Otherwise it takes a fixed central band of the
 * image.
 */
package com.pelnenix.camera.crop

import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.canhub.cropper.CropImageView
import com.pelnenix.camera.R

class CroppingFragmentImageLoadListener(
    private val fragment: CroppingFragment
) : CropImageView.OnSetImageUriCompleteListener {
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        // Bundle.getBoolean yields false for a missing key, so this is null only when the fragment
        // has no arguments, and then nothing is preset.
        val isCameraCrop = fragment.arguments?.getBoolean("is_camera_crop")

        isCameraCrop ?: return

        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.binding.cropImageView.wholeImageRect?.let { rect ->
                if (isCameraCrop) {
                    rect.apply {
                        // top holds the image width and left its height; the aim's side margin
                        // scales against top and its vertical sizes against left.
                        val top = width()
                        val left = height()

                        val aimHeight = fragment.resources.getDimensionPixelSize(R.dimen.src_camera_aim_view_height)
                        val aimTopMargin = fragment.resources.getDimensionPixelSize(R.dimen.src_camera_aim_top_margin)
                        val aimSideMargin = fragment.resources.getDimensionPixelSize(R.dimen.src_camera_aim_side_margin)

                        val displayMetrics = fragment.resources.displayMetrics
                        val sideMarginRatio = aimSideMargin.toFloat() / displayMetrics.widthPixels
                        val heightMarginRatio = aimTopMargin.toFloat() / displayMetrics.heightPixels

                        // Example: a 40 px side margin on a 1000 px wide display gives 0.04, so on
                        // a 2000-wide image startX is 80 and endX is 1920.
                        val startX = (sideMarginRatio * top).toInt()
                        val startY = (heightMarginRatio * left).toInt()
                        val endX = top - startX
                        val endY = startY + ((aimHeight.toFloat() / displayMetrics.heightPixels) * left).toInt()

                        val aimRect = Rect(startX, startY, endX, endY)
                        fragment.binding.cropImageView.cropRect = aimRect
                    }
                } else {
                    val width = rect.width()
                    val height = rect.height()
                    // A width of 1000 and height of 2000 give Rect(200, 500, 800, 1200): the
                    // middle 60% across, from 25% to 60% down.
                    fragment.binding.cropImageView.cropRect = Rect(
                        (0.2f * width).toInt(),
                        (0.25f * height).toInt(),
                        (0.8f * width).toInt(),
                        (0.6f * height).toInt()
                    )
                }
            }
        }
    }
}
