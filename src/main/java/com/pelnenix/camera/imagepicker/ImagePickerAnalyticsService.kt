/*
 * Reports image picker and permission-dialog events. Each method logs its own name. Many methods
 * also build a clickstream event object and hand it to rioSDK.addListener. Every method then
 * forwards the same call to an optional inner ImagePickerAnalytics. The camera and gallery
 * permission flows each cover three screens (native prompt, rationale dialog, settings dialog),
 * with a view event when a screen is shown and an interaction event for each button tap. The class
 * keeps no mutable state, so its methods carry no ordering requirement between calls.
 */
package com.pelnenix.camera.imagepicker

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import javax.inject.Inject
import logging.Logger2 as Logger
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent
import models.ViewExperience

/**
 * Implements ImagePickerAnalytics and also wraps another instance of it. The inner instance
 * receives each call after this class has done its own logging and event work. A null callbacks
 * means nothing is forwarded. The constructor is annotated for javax.inject, so a container can
 * supply all three dependencies.
 */
class ImagePickerAnalyticsService @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider,
    val callbacks: ImagePickerAnalytics?,
    val rioSDK: AnalyticsSession
) : ImagePickerAnalytics {

    /**
     * Reports the decline tap on the native camera prompt. The three native-prompt methods share
     * viewName "camera permission native", so the display event and both tap events fall under one
     * screen. The group "decline" or "agree" separates the outcomes.
     */
    override fun evnCameraPermissionDeny() {
        Logger.log("evnCameraPermissionDeny")
        // A new anonymous InteractionEvent is built on every call, so no event instance is shared
        // between calls.
        rioSDK.addListener(object : InteractionEvent() {
            // This property is initialised when the anonymous object is constructed. The event
            // therefore carries whatever tracker value rioClientCommonFactory returns at the time
            // of this call; this class does not cache it.
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            // Feature CAMERA_PERMISSIONS and experience Core are the same for every event in this
            // class. viewName is the only field that tells the camera, gallery, native, rationale
            // and settings screens apart.
            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission native"
            )
            // Across this class, group takes one of three values: decline, agree or settings. name
            // holds the button label string. Every interaction pairs ElementType.BUTTON with
            // InteractionType.TAP.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "decline",
                        name = "Don't allow",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        // Forwarding runs only after addListener returns. If building or handing off the event
        // throws, the inner analytics object is not called.
        callbacks?.evnCameraPermissionDeny()
    }


    /**
     * Display methods pair with the tap methods of the same screen. For example,
     * evnCameraPermissionDisplay followed by evnCameraPermissionGrant yields one ViewEvent and one
     * InteractionEvent, both with viewName "camera permission native".
     */
    override fun evnCameraPermissionDisplay() {
        Logger.log("evnCameraPermissionDisplay")
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission native"
            )
            // View events pass a ClickstreamViewData built with no arguments, so the RioView alone
            // distinguishes one display event from another.
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
        callbacks?.evnCameraPermissionDisplay()
    }

    /**
     * Differs from evnCameraPermissionDeny only in group "agree" and its button name. Anything
     * separating a grant from a deny has to read group or name, because the view is identical.
     */
    override fun evnCameraPermissionGrant() {
        Logger.log("evnCameraPermissionGrant")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission native"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "agree",
                        name = "While using the app",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnCameraPermissionGrant()
    }

    /**
     * Camera rationale dialog events use viewName "camera permission required". Cancel is reported
     * under group "decline", the same group the native deny uses, and the name "Cancel" tells the
     * two apart.
     */
    override fun evnCameraRationaleDialogCancel() {
        Logger.log("evnCameraRationaleDialogCancel")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission required"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "decline",
                        name = "Cancel",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnCameraRationaleDialogCancel()
    }

    /**
     * Same shape as the other display methods; only the view name differs.
     */
    override fun evnCameraRationaleDialogDisplay() {
        Logger.log("evnCameraRationaleDialogDisplay")
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission required"
            )
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
        callbacks?.evnCameraRationaleDialogDisplay()
    }

    /**
     * OK is recorded under group "agree", like the native camera grant. Only name "OK" and the
     * view name distinguish this event from that one.
     */
    override fun evnCameraRationaleDialogOk() {
        Logger.log("evnCameraRationaleDialogOk")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission required"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "agree",
                        name = "OK",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnCameraRationaleDialogOk()
    }

    /**
     * Camera settings dialog events use viewName "camera permission enable".
     */
    override fun evnCameraSettingsDialogDisplay() {
        Logger.log("evnCameraSettingsDialogDisplay")
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission enable"
            )
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
        callbacks?.evnCameraSettingsDialogDisplay()
    }

    /**
     * Group "settings" appears only on the two go-to-settings taps. The gallery settings dialog
     * reuses this exact element, so the view name is the only difference between the camera and
     * gallery versions.
     */
    override fun evnCameraSettingsDialogGoToSettings() {
        Logger.log("evnCameraSettingsDialogGoToSettings")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "camera permission enable"
            )
            // Element name "Go to settings" is shared with evnGallerySettingsDialogGoToSettings.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "settings",
                        name = "Go to settings",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnCameraSettingsDialogGoToSettings()
    }

    /**
     * Log-and-forward only; no event reaches rioSDK. Crop success therefore leaves no trace beyond
     * the log line when callbacks is null.
     */
    override fun evnCropSuccess() {
        Logger.log("evnCropSuccess")
        callbacks?.evnCropSuccess()
    }

    /**
     * Log-and-forward only, like evnCropSuccess.
     */
    override fun evnDoneClicked() {
        Logger.log("evnDoneClicked")
        callbacks?.evnDoneClicked()
    }

    /**
     * The gallery button click builds no event. The event methods are limited to the permission
     * screens.
     */
    override fun evnGalleryButtonClicked() {
        Logger.log("evnGalleryButtonClicked")
        callbacks?.evnGalleryButtonClicked()
    }

    /**
     * Gallery permission methods mirror the camera ones one for one and keep feature
     * CAMERA_PERMISSIONS. Only view names and some labels change, here "access photos permission
     * native".
     */
    override fun evnGalleryPermissionDeny() {
        Logger.log("evnGalleryPermissionDeny")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "access photos permission native"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "decline",
                        name = "Don't allow",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnGalleryPermissionDeny()
    }

    /**
     * Display event for the native gallery prompt, with the same view name as its two tap methods.
     */
    override fun evnGalleryPermissionDisplay() {
        Logger.log("evnGalleryPermissionDisplay")
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "access photos permission native"
            )
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
        callbacks?.evnGalleryPermissionDisplay()
    }

    /**
     * Grant tap on the native gallery prompt.
     */
    override fun evnGalleryPermissionGrant() {
        Logger.log("evnGalleryPermissionGrant")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "access photos permission native"
            )
            // The element name here is "Allow", whereas the native camera grant uses "While using
            // the app". The two grant events therefore differ in name as well as view name.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "agree",
                        name = "Allow",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnGalleryPermissionGrant()
    }

    /**
     * Gallery rationale dialog events use viewName "storage permission dialog". These names share
     * no prefix with the native gallery prompt's "access photos permission native", so grouping
     * must use exact strings.
     */
    override fun evnGalleryRationaleDialogCancel() {
        Logger.log("evnGalleryRationaleDialogCancel")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "storage permission dialog"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "decline",
                        name = "Cancel",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnGalleryRationaleDialogCancel()
    }

    /**
     * Display event for the gallery rationale dialog, with the same view name as its Cancel and OK
     * taps.
     */
    override fun evnGalleryRationaleDialogDisplay() {
        Logger.log("evnGalleryRationaleDialogDisplay")
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "storage permission dialog"
            )
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
        callbacks?.evnGalleryRationaleDialogDisplay()
    }

    /**
     * Uses group "agree" and name "OK", identical to the camera rationale OK. Only the view name
     * separates the two.
     */
    override fun evnGalleryRationaleDialogOk() {
        Logger.log("evnGalleryRationaleDialogOk")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "storage permission dialog"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "agree",
                        name = "OK",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnGalleryRationaleDialogOk()
    }

    /**
     * Gallery settings dialog events use viewName "storage permission enable".
     */
    override fun evnGallerySettingsDialogDisplay() {
        Logger.log("evnGallerySettingsDialogDisplay")
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "storage permission enable"
            )
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
        callbacks?.evnGallerySettingsDialogDisplay()
    }

    /**
     * Identical element to the camera version; the view name "storage permission enable" is the
     * only distinguishing field.
     */
    override fun evnGallerySettingsDialogGoToSettings() {
        Logger.log("evnGallerySettingsDialogGoToSettings")
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                feature = PageType.CAMERA_PERMISSIONS,
                experience = ViewExperience.Core,
                viewName = "storage permission enable"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        group = "settings",
                        name = "Go to settings",
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                )
            )
        })
        callbacks?.evnGallerySettingsDialogGoToSettings()
    }

    /**
     * Picker-viewed is log-and-forward only. No view event is built for the picker screen itself.
     */
    override fun evnImagePickerViewed() {
        Logger.log("evnImagePickerViewed")
        callbacks?.evnImagePickerViewed()
    }

    /**
     * Only method that takes an argument. isFlashOn goes into the log text and is passed unchanged
     * to the inner callbacks, so a shot with flash on logs "evnPictureButtonClicked(isFlashOn =
     * true)".
     */
    override fun evnPictureButtonClicked(isFlashOn: Boolean) {
        Logger.log("evnPictureButtonClicked(isFlashOn = $isFlashOn)")
        callbacks?.evnPictureButtonClicked(isFlashOn)
    }

    /**
     * Reset, retake and rotate are log-and-forward only, like the other capture and editing
     * actions.
     */
    override fun evnResetClicked() {
        Logger.log("evnResetClicked")
        callbacks?.evnResetClicked()
    }

    override fun evnRetakeButtonClicked() {
        Logger.log("evnRetakeButtonClicked")
        callbacks?.evnRetakeButtonClicked()
    }

    /**
     * Last of the forward-only methods. Any event for these actions must come from the inner
     * callbacks object.
     */
    override fun evnRotateButtonClicked() {
        Logger.log("evnRotateButtonClicked")
        callbacks?.evnRotateButtonClicked()
    }
}
