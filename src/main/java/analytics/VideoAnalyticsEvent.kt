/*
 * Each subclass fixes an event name under "videos.player." and builds its parameter map when it is
 * constructed. Nullable arguments end up as null values in the map. VideosAnalyticsHandler
 * forwards every event and uses PlayEvent and PauseEvent to time watching.
 */
package analytics

import com.pelnenix.videos.model.network.VideoModel
import videotracking.PercentViewedMilestone
import videotracking.PlaybackAction

/** The video player's analytics events: each an event name and its parameters. */
sealed class VideoAnalyticsEvent(val name: String, val params: Map<String, Any?> = emptyMap()) {
    /**
     * The parameterless events are classes, not objects, so each send makes a new instance. The
     * handler recognises them by type with is, not by identity.
     */
    class SessionStartEvent : VideoAnalyticsEvent("videos.player.session_start")
    class PlayEvent : VideoAnalyticsEvent("videos.player.play")
    class PauseEvent : VideoAnalyticsEvent("videos.player.pause")
    class ResumeEvent : VideoAnalyticsEvent("videos.player.resume")
    class FullscreenClickEvent : VideoAnalyticsEvent("videos.player.fullscreen")
    class SubscriptionRequiredEvent : VideoAnalyticsEvent("videos.player.subscription_required")

    /**
     * Only the video's id is logged, not the model. progress may be null, and the action is logged
     * by its enum constant name.
     */
    class PlaybackActionEvent(video: VideoModel, source: String, progress: Int?, action: PlaybackAction) : VideoAnalyticsEvent(
        "videos.player.playback_action",
        mapOf("videoId" to video.id, "source" to source, "progress" to progress, "action" to action.name))

    class SubscriptionCheckEvent(subscriptionPresent: Boolean, subscriptionAllows: String) : VideoAnalyticsEvent(
        "videos.player.subscription_check",
        mapOf("subscriptionPresent" to subscriptionPresent, "subscriptionAllows" to subscriptionAllows))

    class VideoWatchedEvent(videoId: String, seconds: Int) :
        VideoAnalyticsEvent("videos.player.watched", mapOf("videoId" to videoId, "seconds" to seconds))

    class VideoSelectedEvent(videoId: String, source: String?, title: String?) :
        VideoAnalyticsEvent("videos.player.selected", mapOf("videoId" to videoId, "source" to source, "title" to title))

    /**
     * percent holds the milestone's percent property, or null when no milestone was given. seconds
     * may also be null.
     */
    class ViewedMilestoneEvent(video: VideoModel, percent: PercentViewedMilestone?, seconds: Int?) : VideoAnalyticsEvent(
        "videos.player.milestone", mapOf("videoId" to video.id, "percent" to percent?.percent, "seconds" to seconds))

    class UrlResolvedEvent(url: String) : VideoAnalyticsEvent("videos.player.url_resolved", mapOf("url" to url))
    class BackButtonEvent(tracking: Boolean) : VideoAnalyticsEvent("videos.player.back", mapOf("tracking" to tracking))
    class PlaybackReadyEvent(isReady: Boolean) : VideoAnalyticsEvent("videos.player.ready", mapOf("isReady" to isReady))
    class VideoPreparedEvent(videoId: String) : VideoAnalyticsEvent("videos.player.prepared", mapOf("videoId" to videoId))

    /**
     * code and message are logged as the caller passes them. Asset problems use the separate
     * asset_error name and carry a source instead of a code.
     */
    class PlaybackErrorEvent(videoId: String, code: Int, message: String) : VideoAnalyticsEvent(
        "videos.player.error", mapOf("videoId" to videoId, "code" to code, "message" to message))

    class AssetErrorEvent(videoId: String, source: String, message: String) : VideoAnalyticsEvent(
        "videos.player.asset_error", mapOf("videoId" to videoId, "source" to source, "message" to message))
}
