/*
 * Binds a VideoCellModel into an inflated video cell. It loads a rounded, center-cropped thumbnail
 * with Glide, fills in the title and duration, shows watch progress and wires the start button to
 * the model's click listener. The binder-wide listener gets the tooltip anchor view on each bind,
 * and the view holder caches every child view that binding writes to.
 */
package com.pelnenix.tbs.steps.video

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.pelnenix.tbs.models.local.VideoData
import com.pelnenix.utils.clickWithDebounce

import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

import com.pelnenix.uicomponents.data_items.secondsToTimeDuration

class VideoCellItemBinder(
    val thumbnailViewFinishedLoadListener: ThumbnailViewFinishedLoadListener
) :
    ItemBinder<VideoCellModel, VideoCellItemBinder.VideoViewHolder>() {

    /**
     * True only for VideoCellModel instances, so null and any other type are refused.
     */
    override fun canBindData(item: Any?): Boolean = item is VideoCellModel

    override fun bindViewHolder(holder: VideoViewHolder, item: VideoCellModel) {
        with(item) {
            val videoData = videoData
            // WIDTH_POSTFIX and THUMBNAIL_SIZE are appended, so the URL ends in /width=100. The
            // corner radius is a dimension resource truncated to whole pixels.
            Glide.with(holder.itemView.context)
                .load("${videoData.thumbnailUrl}$WIDTH_POSTFIX$THUMBNAIL_SIZE")
                .apply(
                    RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    holder.itemView.context
                                        .resources
                                        .getDimension(R.dimen.thumbnail_rounding_radius)
                                        .toInt()
                                )
                            )
                        )
                        .placeholder(R.drawable.video_thumbnail_placeholder)
                ).into(holder.thumbnail)
            holder.thumbnail.alpha = 0.9f
            // This runs right after the load is queued, not from a Glide callback, so the image
            // may not be showing yet.
            thumbnailViewFinishedLoadListener.onThumbnailFinishedLoad(holder.thumbnailTooltipAnchorView)
            holder.solutionTitle.text = title
            holder.videoDurationTV.text = secondsToTimeDuration(videoData.length)
            with(holder.thumbnailVideoProgressBar) {
                max = videoData.length
                // A timestamp of zero or less resets and hides the bar, so a reused holder keeps
                // no earlier item's progress. With length 300 and timestamp 120, the bar is 40
                // percent full and visible.
                if (videoData.timestamp > 0) {
                    progress = videoData.timestamp
                    isVisible = true
                } else {
                    progress = 0
                    isVisible = false
                }
            }
            // The whole thumbnail container is the tap target, and taps go to the listener carried
            // by this item's model.
            holder.startButton.clickWithDebounce {
                videoThumbnailOnClickListener.onClick()
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): VideoViewHolder =
        VideoViewHolder(inflate(parent, R.layout.solution_player_video_cell_layout_2023))


    class VideoViewHolder(itemView: View) : ItemViewHolder<VideoCellModel>(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.video_cell_view_thumbnail_image)
        val startButton: ConstraintLayout = itemView.findViewById(R.id.video_cell_view_thumbnail)
        val solutionTitle: TextView = itemView.findViewById(R.id.thumbnail_title)
        val videoDurationTV: TextView = itemView.findViewById(R.id.thumbnail_video_duration_view)
        val thumbnailVideoProgressBar: ProgressBar =
            itemView.findViewById(R.id.thumbnail_video_progress)
        // This view is handed to the thumbnail listener on every bind.
        val thumbnailTooltipAnchorView: View = itemView.findViewById(R.id.anchorView)
    }
}
