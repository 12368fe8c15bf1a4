package com.pelnenix.services.analytics

import android.content.res.Configuration

import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.analytics.BaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TBSVideoAnalytics @Inject constructor(analytics: AnalyticsService) : BaseAnalytics(analytics) {


    /**
     * Any orientation other than ORIENTATION_PORTRAIT, including ORIENTATION_UNDEFINED, is
     * reported as landscape.
     */
    fun trackVideoFullscreenViewed(orientation: Int) {
        val params = HashMap<String, String>()
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params[paramDeviceOrientation] = optionPortrait
        } else {
            params[paramDeviceOrientation] = optionLandscape
        }
        analyticsService.trackEventWithParams(evtVideoFullscreenViewed, params)
    }

    fun trackVideoFullscreenPauseTap() {
        analyticsService.trackEvent(evtVideoFullscreenPauseTap)
    }

    fun trackVideoFullscreenFastforward() {
        analyticsService.trackEvent(evtVideoFullscreenFastforward)
    }

    fun trackVideoFullscreenReplayTap() {
        analyticsService.trackEvent(evtVideoFullscreenReplayTap)
    }

    fun trackVideoFullscreenRewind() {
        analyticsService.trackEvent(evtVideoFullscreenRewind)
    }

    fun trackVideoFullscreenCaptionsOnTap() {
        analyticsService.trackEvent(evtVideoFullscreenCaptionsOnTap)
    }

    fun trackVideoFullscreenCaptionsOffTap() {
        analyticsService.trackEvent(evtVideoFullscreenCaptionsOffTap)
    }

    fun trackVideoFullscreenFatalError() {
        analyticsService.trackEvent(evtVideoFullscreenFatalError)
    }

    /**
     * Both values are sent as decimal strings. For example, 90 and 45 become "90" and "45".
     */
    fun trackVideoFullscreenClose(timeWatched: Int, percentageWatched: Int) {
        val params = HashMap<String, String>()
        params[paramTimeWatched] = timeWatched.toString()
        params[paramPercentageWatched] = percentageWatched.toString()
        analyticsService.trackEventWithParams(evtVideoFullscreenClose, params)
    }

    fun trackVideoFullscreen10RewindTap() {
        analyticsService.trackEvent(evtVideoFullscreen10RewindTap)
    }

    /**
     * This goes through logEvent, not trackEvent, and passes the problem id and description as a
     * map.
     */
    fun logKalturaVideoErrorToLogEntries(problemId: String, errorDescription: String) {
        analyticsService.logEvent(KalturaError, mapOf("problemId" to problemId, "errorDescription" to errorDescription))
    }
}
