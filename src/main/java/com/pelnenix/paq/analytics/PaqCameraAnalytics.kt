package com.pelnenix.paq.analytics

import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.analytics.api.BaseAnalytics
import rf.RioSdk
import javax.inject.Inject
import javax.inject.Singleton

/**
 * All tracking here goes through RioSdk; the AnalyticsService is only handed to BaseAnalytics. The
 * factory members are getters, so each call builds a new event that carries the auth state current
 * at that moment.
 */
@Singleton
class PaqCameraAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val cameraRioEventFactory: PaqCameraRioEventFactory,
    private val rioSDK: RioSdk
) : BaseAnalytics(analytics) {

    fun trackCameraClose() {
        rioSDK.send(cameraRioEventFactory.paqCameraClose)
    }

    /**
     * Deny and grant use the same builder. The flag only switches the element value between
     * "decline" and "agree".
     */
    fun trackCameraPermissionDeny() {
        rioSDK.send(cameraRioEventFactory.getCameraPermissionsTap(false))
    }

    fun trackCameraPermissionDisplay() {
        rioSDK.send(cameraRioEventFactory.cameraPermissionsDisplay)
    }

    fun trackCameraPermissionGrant() {
        rioSDK.send(cameraRioEventFactory.getCameraPermissionsTap(true))
    }

    /**
     * The rationale dialog is reported as the "camera permissions denied" view, not as a dialog of
     * its own.
     */
    fun trackCameraRationaleDialogDisplay() {
        rioSDK.send(cameraRioEventFactory.deniedCameraPermissionsDisplay)
    }

    fun trackCameraSettingsDialogGoToSettings() {
        rioSDK.send(cameraRioEventFactory.deniedCameraPermissionsSettingsTap)
    }

    fun trackGalleryButtonClicked() {
        rioSDK.send(cameraRioEventFactory.galleryButtonClicked)
    }

    fun trackGalleryPermissionDeny() {
        rioSDK.send(cameraRioEventFactory.getPhotoPermissionsTap(false))
    }

    fun trackGalleryPermissionDisplay() {
        rioSDK.send(cameraRioEventFactory.photoPermissionsDisplay)
    }

    fun trackGalleryPermissionGrant() {
        rioSDK.send(cameraRioEventFactory.getPhotoPermissionsTap(true))
    }

    fun trackImagePickerDoneEditing() {
        rioSDK.send(cameraRioEventFactory.paqImagePickerDoneEditing)
    }

    fun trackImagePickerResetClicked() {
        rioSDK.send(cameraRioEventFactory.imagePickerResetClicked)
    }

    fun trackImagePickerViewed() {
        rioSDK.send(cameraRioEventFactory.imagePickerViewed)
    }

    fun trackPictureButtonClicked() {
        rioSDK.send(cameraRioEventFactory.pictureButtonClicked)
    }

    fun trackRetakeButtonClicked() {
        rioSDK.send(cameraRioEventFactory.retakeButtonClicked)
    }

    fun trackRotateButtonClicked() {
        rioSDK.send(cameraRioEventFactory.rotateButtonClicked)
    }
}
