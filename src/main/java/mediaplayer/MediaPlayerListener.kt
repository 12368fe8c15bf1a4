package mediaplayer

import com.google.android.exoplayer2.ExoPlaybackException
import videotracking.PercentViewedMilestone

/** What the video player's playback reports to its screen. */
interface MediaPlayerListener {
    /** Playback reached the end of the video. */
    fun onPlaybackStopped()

    /** Playback passed a share of the video's length, at this second. */
    fun onMilestoneReached(seconds: Int?, percentage: PercentViewedMilestone)

    fun onPlayerError(exception: ExoPlaybackException)
}
