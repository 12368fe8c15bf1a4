/*
 * Data for one video cell: the video details, a title and the cell's own click handler.
 */
package com.pelnenix.tbs.steps.video

import com.pelnenix.tbs.models.local.VideoData

data class VideoCellModel(
    val videoData: VideoData,
    val title: String,
    val videoThumbnailOnClickListener: VideoThumbnailOnClickListener
)
