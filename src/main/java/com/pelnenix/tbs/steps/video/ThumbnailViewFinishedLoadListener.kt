/*
 * Callback that receives the view used to anchor a thumbnail's tooltip.
 */
package com.pelnenix.tbs.steps.video

import android.view.View

interface ThumbnailViewFinishedLoadListener {
    fun onThumbnailFinishedLoad(thumbnailVideoTooltipAnchorView: View)
}
