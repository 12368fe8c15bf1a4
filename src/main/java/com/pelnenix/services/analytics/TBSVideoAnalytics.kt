/*
 * Sends full-screen video analytics events through the base tracker's analyticsService, using
 * names and keys from the constants file. Most methods send a bare event; trackVideoStart,
 * trackExit and trackError attach string parameters.
 */
package com.pelnenix.services.analytics

import android.content.res.Configuration

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TBSVideoAnalytics @Inject constructor(analytics: AnalyticsTracker) : BaseAnalyticsTracker(analytics) {


    /**
     * Any orientation other than portrait, including undefined, is reported as landscape; videoId
     * is not sent.
     */
    fun trackVideoStart(videoId: String, orientation: Int) {
        val params = HashMap<String, String>()
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params[paramDeviceOrientation] = optionPortrait
        } else {
            params[paramDeviceOrientation] = optionLandscape
        }
        analyticsService.trackEvent(evtVideoFullscreenViewed, params)
    }

    fun trackPause() {
        analyticsService.trackEvent(evtVideoFullscreenPauseTap)
    }

    fun trackForwardSeek() {
        analyticsService.trackEvent(evtVideoFullscreenFastforward)
    }

    fun trackReplay() {
        analyticsService.trackEvent(evtVideoFullscreenReplayTap)
    }

    fun trackBackwardSeek() {
        analyticsService.trackEvent(evtVideoFullscreenRewind)
    }

    fun trackCaptionsOn() {
        analyticsService.trackEvent(evtVideoFullscreenCaptionsOnTap)
    }

    fun trackCaptionsOff() {
        analyticsService.trackEvent(evtVideoFullscreenCaptionsOffTap)
    }

    fun trackErrorShown() {
        analyticsService.trackEvent(evtVideoFullscreenFatalError)
    }

    /**
     * Both values go out as decimal strings, e.g. 95 and 40 give Time watched "95" and % watched
     * "40".
     */
    fun trackExit(timeWatched: Int, percentageWatched: Int) {
        val params = HashMap<String, String>()
        params[paramTimeWatched] = timeWatched.toString()
        params[paramPercentageWatched] = percentageWatched.toString()
        analyticsService.trackEvent(evtVideoFullscreenClose, params)
    }

    /**
     * Sends the 10rewindTap event, which differs from the Rewind event sent by trackBackwardSeek.
     */
    fun trackRewind() {
        analyticsService.trackEvent(evtVideoFullscreen10RewindTap)
    }

    /**
     * Passes the problem id and description as a map.
     */
    fun trackError(problemId: String, errorDescription: String) {
        // Unlike the other methods, passes an immutable map with literal keys rather than a
        // HashMap built from the constants.
        analyticsService.trackEvent(KalturaError, mapOf("problemId" to problemId, "errorDescription" to errorDescription))
    }
}
