/*
 * Turns camera, picker and permission screen actions into Rio events: each track method takes one
 * freshly built event from PaqCameraRioEventFactory and passes it straight to rioSDK.addListener.
 * No state is kept between calls, so the methods can run in any order and any number of times.
 * Grant and deny for one permission share a single factory function, told apart only by its
 * Boolean argument. The AnalyticsService goes to the BaseAnalytics superclass constructor.
 */
package com.pelnenix.paq.analytics

import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.analytics.api.BaseAnalyticsTracker as BaseAnalytics
import app.analytics.AnalyticsSession as RioSdk
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaqCameraAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val cameraRioEventFactory: PaqCameraRioEventFactory,
    private val rioSDK: RioSdk
) : BaseAnalytics(analytics) {

    fun trackCameraClose() {
        // Reading paqCameraClose runs its getter, so each call builds a new event rather than
        // reusing one instance.
        rioSDK.addListener(cameraRioEventFactory.paqCameraClose)
    }

    fun trackCameraPermissionDeny() {
        // False makes the factory name the tapped element "decline"; trackCameraPermissionGrant
        // passes true for "agree".
        rioSDK.addListener(cameraRioEventFactory.getCameraPermissionsTap(false))
    }

    fun trackCameraPermissionDisplay() {
        rioSDK.addListener(cameraRioEventFactory.cameraPermissionsDisplay)
    }

    fun trackCameraPermissionGrant() {
        rioSDK.addListener(cameraRioEventFactory.getCameraPermissionsTap(true))
    }

    fun trackCameraRationaleDialogDisplay() {
        rioSDK.addListener(cameraRioEventFactory.deniedCameraPermissionsDisplay)
    }

    fun trackCameraSettingsDialogGoToSettings() {
        rioSDK.addListener(cameraRioEventFactory.deniedCameraPermissionsSettingsTap)
    }

    fun trackGalleryButtonClicked() {
        rioSDK.addListener(cameraRioEventFactory.galleryButtonClicked)
    }

    fun trackGalleryPermissionDeny() {
        // This is the same agree/decline split as the camera pair, but the event is tagged with
        // the photo permissions native view.
        rioSDK.addListener(cameraRioEventFactory.getPhotoPermissionsTap(false))
    }

    fun trackGalleryPermissionDisplay() {
        rioSDK.addListener(cameraRioEventFactory.photoPermissionsDisplay)
    }

    fun trackGalleryPermissionGrant() {
        rioSDK.addListener(cameraRioEventFactory.getPhotoPermissionsTap(true))
    }

    fun trackImagePickerDoneEditing() {
        rioSDK.addListener(cameraRioEventFactory.paqImagePickerDoneEditing)
    }

    fun trackImagePickerResetClicked() {
        rioSDK.addListener(cameraRioEventFactory.imagePickerResetClicked)
    }

    fun trackImagePickerViewed() {
        rioSDK.addListener(cameraRioEventFactory.imagePickerViewed)
    }

    fun trackPictureButtonClicked() {
        rioSDK.addListener(cameraRioEventFactory.pictureButtonClicked)
    }

    fun trackRetakeButtonClicked() {
        rioSDK.addListener(cameraRioEventFactory.retakeButtonClicked)
    }

    fun trackRotateButtonClicked() {
        rioSDK.addListener(cameraRioEventFactory.rotateButtonClicked)
    }
}
