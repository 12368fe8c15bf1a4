/*
 * Event names, parameter keys and orientation values for full-screen video analytics; JvmName
 * makes them static fields of TBSVideoAnalyticsKt for Java callers.
 */
@file:JvmName("TBSVideoAnalyticsKt")

package com.pelnenix.services.analytics

const val evtVideoFullscreenViewed = "video.FullScreen.View"
/**
 * Its value is optionPortrait or optionLandscape.
 */
const val paramDeviceOrientation = "deviceOrientation"

const val optionPortrait = "portrait"
const val optionLandscape = "landscape"

const val evtVideoFullscreenPauseTap = "video.FullScreen.PauseTap"
const val evtVideoFullscreenFastforward = "video.FullScreen.Fastforward"
const val evtVideoFullscreenReplayTap = "video.FullScreen.ReplayTap"
const val evtVideoFullscreenRewind = "video.FullScreen.Rewind"
const val evtVideoFullscreenCaptionsOnTap = "video.FullScreen.CaptionsOnTap"
const val evtVideoFullscreenCaptionsOffTap = "video.FullScreen.CaptionsOffTap"
const val evtVideoFullscreenFatalError = "video.FullScreen.Error"
const val evtVideoFullscreenClose = "video.FullScreen.Close"
const val evtVideoFullscreen10RewindTap = "video.FullScreen.10rewindTap"
const val paramTimeWatched = "Time watched"
/**
 * Keys are sent verbatim, so this one includes its trailing space and the % sign.
 */
const val paramPercentageWatched = "% watched "
const val KalturaError = "KalturaError"
