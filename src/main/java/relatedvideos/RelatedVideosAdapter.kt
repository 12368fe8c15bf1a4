/*
 * Shows VideoListItem rows as a title and a subtitle text view. ListAdapter compares each
 * submitted list with the previous one through DIFF, so only rows that changed are rebound.
 */
package relatedvideos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.videos.R
import videolist.VideoListItem

/** The list under the video player: each video's title and its publisher. */
class RelatedVideosAdapter : ListAdapter<VideoListItem, RelatedVideosAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.vid_related_title)
        val subtitle: TextView = view.findViewById(R.id.vid_related_subtitle)
    }

    /**
     * The parent is passed so the row gets layout params from it, and attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vid_related_video_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = getItem(position).video
        holder.title.text = video.title
        // Falls back to subTitle only when publisher is null, so an empty publisher still shows as
        // an empty line.
        holder.subtitle.text = video.publisher ?: video.subTitle
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<VideoListItem>() {
            // Rows are matched by video id, so an item whose id stays the same but whose fields
            // change is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: VideoListItem, newItem: VideoListItem) = oldItem.video.id == newItem.video.id
            // Relies on VideoListItem's equals, so any field that equals compares triggers a
            // rebind when it changes.
            override fun areContentsTheSame(oldItem: VideoListItem, newItem: VideoListItem) = oldItem == newItem
        }
    }
}
