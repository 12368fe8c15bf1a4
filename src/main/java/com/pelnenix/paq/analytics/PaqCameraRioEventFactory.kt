/*
 * Builds the Rio clickstream events for the camera screen, image picker and permission prompts.
 * Every getter and function creates a new anonymous InteractionEvent or ViewEvent on each call, so
 * authState is read from rioClientCommonFactory.tracker at that moment, not when the factory is
 * created. Interaction events wrap a RioInteractionData describing a tapped BUTTON with a fixed
 * name, and view events carry a no-argument ClickstreamViewData. Permission screens use the Core
 * area with the CAMERA_PERMISSIONS feature. Camera-view events take their area from
 * rioClientCommonFactory.eventTracker and set no feature, except paqCameraClose, which uses Core.
 */
package com.pelnenix.paq.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.PageType as FeatureType
import models.InteractionType
import models.ViewExperience as RioAppArea
import javax.inject.Inject
import javax.inject.Singleton

/**
 * These are the fixed element and view names sent in the events; changing one changes the string
 * recorded for every event that uses it.
 */
private const val CANCEL = "cancel"
private const val CAMERA = "camera"
private const val TAKE_PICTURE= "take picture"
private const val DONE = "done"
private const val CAMERA_PERMISSIONS_NATIVE = "camera permissions native"
private const val CAMERA_PERMISSIONS_DENIED = "camera permissions denied"
private const val CAMERA_SETTINGS = "camera settings"
private const val PHOTO_PERMISSIONS_NATIVE = "photo permissions native"
@Singleton
class PaqCameraRioEventFactory @Inject constructor(
        private val rioClientCommonFactory: RioClientCommonFactory
) {

    /**
     * Builds the tap on the native camera permission prompt: agreed = true records element "agree"
     * and agreed = false records "decline", both as BUTTON with InteractionType.TAP under view
     * camera permissions native.
     */
    fun getCameraPermissionsTap(agreed: Boolean): InteractionEvent {
        val rioInteractionData = RioInteractionData(
            RioElement(
                name = if (agreed) "agree" else "decline",
                type = ElementType.BUTTON
            ), type = InteractionType.TAP
        )

        // Property initializers of the anonymous object run when the object is built, so authState
        // holds the tracker value as of this call.
        return object : InteractionEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = RioAppArea.Core, viewName = CAMERA_PERMISSIONS_NATIVE, feature = FeatureType.CAMERA_PERMISSIONS)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(interactionData = rioInteractionData)
        }
    }

    /**
     * This has the same shape as getCameraPermissionsTap and differs only in the view name photo
     * permissions native; the feature stays CAMERA_PERMISSIONS for photo prompts too.
     */
    fun getPhotoPermissionsTap(agreed: Boolean): InteractionEvent {
        val rioInteractionData = RioInteractionData(
            RioElement(
                name = if (agreed) "agree" else "decline",
                type = ElementType.BUTTON
            ), type = InteractionType.TAP
        )

        return object : InteractionEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = RioAppArea.Core, viewName = PHOTO_PERMISSIONS_NATIVE, feature = FeatureType.CAMERA_PERMISSIONS)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(interactionData = rioInteractionData)
        }
    }

    /**
     * A custom getter with no backing field, so every read builds a new event and callers never
     * share one instance.
     */
    val paqCameraClose: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = CANCEL,
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                // Unlike the other CAMERA view events below, this one fixes the area to Core
                // instead of reading rioClientCommonFactory.eventTracker.
                override val currentView: RioView = RioView(experience = RioAppArea.Core, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(rioInteractionData)
            }
        }

    /**
     * Same view and feature as getCameraPermissionsTap, so a prompt display and the agree or
     * decline tap that follows are recorded against one view.
     */
    val cameraPermissionsDisplay: ViewEvent
        get() = object : ViewEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = RioAppArea.Core, viewName = CAMERA_PERMISSIONS_NATIVE, feature = FeatureType.CAMERA_PERMISSIONS)

            // Built with the no-argument ClickstreamViewData, so the event adds nothing beyond its
            // view and auth state.
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        }

    /**
     * deniedCameraPermissionsSettingsTap records its settings button under this same denied view
     * name.
     */
    val deniedCameraPermissionsDisplay: ViewEvent
        get() = object : ViewEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = RioAppArea.Core, viewName = CAMERA_PERMISSIONS_DENIED, feature = FeatureType.CAMERA_PERMISSIONS)

            override val eventData: ClickstreamViewData = ClickstreamViewData()
        }

    /**
     * Records a tap on the element named camera settings inside the denied view.
     */
    val deniedCameraPermissionsSettingsTap: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = CAMERA_SETTINGS,
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                override val currentView: RioView = RioView(experience = RioAppArea.Core, viewName = CAMERA_PERMISSIONS_DENIED, feature = FeatureType.CAMERA_PERMISSIONS)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(rioInteractionData)
            }
        }


    /**
     * The recorded element name is "album".
     */
    val galleryButtonClicked: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = "album",
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                // The area is read from rioClientCommonFactory.eventTracker each time the event is
                // built, so the same button can be reported under a different area if that value
                // changes.
                override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(rioInteractionData)
            }
        }

    /**
     * A reset in the image picker is recorded as a tap on an element named "undo".
     */
    val imagePickerResetClicked: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = "undo",
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(rioInteractionData)
            }
        }

    /**
     * Uses the same CAMERA view name and eventTracker area as the button taps, so picker views and
     * camera taps land under one view.
     */
    val imagePickerViewed: ViewEvent
        get() = object : ViewEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

            override val eventData: ClickstreamViewData = ClickstreamViewData()
        }

    /**
     * This is the done tap used by trackImagePickerDoneEditing, recorded in the CAMERA view.
     */
    val paqImagePickerDoneEditing: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = DONE,
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(rioInteractionData)
            }
        }

    /**
     * Linked to getPhotoPermissionsTap through the shared photo permissions native view name.
     */
    val photoPermissionsDisplay: ViewEvent
        get() = object : ViewEvent() {
            override val authState: AuthState = rioClientCommonFactory.tracker

            override val currentView: RioView = RioView(
                    experience = RioAppArea.Core,
                    viewName = PHOTO_PERMISSIONS_NATIVE,
                    feature = FeatureType.CAMERA_PERMISSIONS
                )

            override val eventData: ClickstreamViewData = ClickstreamViewData ()
        }

    /**
     * Recorded with the element name take picture.
     */
    val pictureButtonClicked: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = TAKE_PICTURE,
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData (rioInteractionData)
            }
        }

    /**
     * Retake and rotate taps differ from the picture tap only in the element name.
     */
    val retakeButtonClicked: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = "retake",
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData (rioInteractionData)
            }
        }

    val rotateButtonClicked: InteractionEvent
        get() {
            val rioInteractionData = RioInteractionData(
                RioElement(
                    name = "rotate",
                    type = ElementType.BUTTON
                ), type = InteractionType.TAP
            )
            return object : InteractionEvent() {
                override val authState: AuthState = rioClientCommonFactory.tracker

                override val currentView: RioView = RioView(experience = rioClientCommonFactory.eventTracker, viewName = CAMERA)

                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData (rioInteractionData)
            }
        }
}
