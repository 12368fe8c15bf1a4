/*
 * Wraps one ExoPlayer, built at construction, and passes its events to the registered
 * MediaPlayerListeners. load clears the milestones already reported, then prepares the video and
 * plays it once it is ready. The player listener set up in init mirrors the READY state into
 * isReady, reports the end of the video, and passes on errors. While the video is playing, a check
 * on the main thread runs each second and reports each viewed-share milestone the first time the
 * position passes it. release clears the listeners and frees the player.
 */
package mediaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import videotracking.PercentViewedMilestone
import javax.inject.Inject

/**
 * The video player's playback, on ExoPlayer: loads a video's address, plays and pauses it, and
 * tells its listeners when it is ready, ends, fails or passes a share of its length.
 */
class MediaPlayer @Inject constructor(context: Context) {

    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    private val ready = MutableLiveData(false)
    val isReady: LiveData<Boolean> = ready

    private val listeners = mutableListOf<MediaPlayerListener>()
    private val reportedMilestones = mutableSetOf<PercentViewedMilestone>()
    private val handler = Handler(Looper.getMainLooper())

    private val progressCheck = object : Runnable {
        override fun run() {
            checkMilestones()
            if (player.isPlaying) handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Writes only on a change, so observers of isReady are not told the same value
                // twice.
                if (ready.value != (state == Player.STATE_READY)) ready.value = state == Player.STATE_READY
                if (state == Player.STATE_ENDED) {
                    // One last check at the end reports milestones that the once-per-second check
                    // had not yet reached.
                    checkMilestones()
                    listeners.forEach { it.onPlaybackStopped() }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Removing first keeps a single chain of checks running; otherwise each play start
                // would add another.
                handler.removeCallbacks(progressCheck)
                if (isPlaying) handler.post(progressCheck)
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                listeners.forEach { it.onPlayerError(error) }
            }
        })
    }

    fun addListener(listener: MediaPlayerListener) {
        listeners.add(listener)
    }

    /** Plays the video at this address from its start. */
    fun load(url: String) {
        reportedMilestones.clear()
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }

    fun start() {
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun stop() {
        handler.removeCallbacks(progressCheck)
        player.stop()
    }

    fun release() {
        listeners.clear()
        player.release()
    }

    /** The playback position in seconds. */
    fun currentPosition(): Int = (player.currentPosition / 1000).toInt()

    private fun checkMilestones() {
        val duration = player.duration
        if (duration <= 0) return
        // Whole percent, rounded down: 45,000 ms of 120,000 ms gives 37.
        val percent = player.currentPosition * 100 / duration
        // add returns false for a milestone already reported, so only new ones pass; a seek can
        // pass several at once.
        PercentViewedMilestone.values().filter { percent >= it.percent && reportedMilestones.add(it) }
            .forEach { milestone -> listeners.forEach { it.onMilestoneReached(currentPosition(), milestone) } }
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 1000L
    }
}
