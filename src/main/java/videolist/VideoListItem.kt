package videolist

import com.pelnenix.videos.model.network.VideoModel

/** A row of a videos list: one video. */
data class VideoListItem(val video: VideoModel)
