/*
 * Declares the analytics events an image picker screen can report: a screen view, button and crop
 * events, and the camera and gallery permission flows. The screen and button events must be
 * implemented. The permission dialog events have empty default bodies, so implementers override
 * only the ones they track.
 */
package com.pelnenix.camera.imagepicker

interface ImagePickerAnalytics {
    // Screen
    fun evnImagePickerViewed()

    // Events
    fun evnPictureButtonClicked(isFlashOn: Boolean)
    fun evnCropSuccess()
    fun evnDoneClicked()
    fun evnGalleryButtonClicked()
    fun evnResetClicked()
    fun evnRetakeButtonClicked()
    fun evnRotateButtonClicked()

    // Camera Permission Dialogs
    fun evnCameraRationaleDialogDisplay() {}
    fun evnCameraRationaleDialogOk() {}
    fun evnCameraRationaleDialogCancel() {}

    fun evnCameraSettingsDialogDisplay() {}
    fun evnCameraSettingsDialogGoToSettings() {}
    // Camera System Permission Dialogs
    fun evnCameraPermissionDisplay() {}
    fun evnCameraPermissionGrant() {}
    fun evnCameraPermissionDeny() {}

    // Gallery Permission Dialogs
    fun evnGalleryRationaleDialogDisplay() {}
    fun evnGalleryRationaleDialogOk() {}
    fun evnGalleryRationaleDialogCancel() {}

    fun evnGallerySettingsDialogDisplay() {}
    fun evnGallerySettingsDialogGoToSettings() {}
    // Gallery System Permission Dialogs
    fun evnGalleryPermissionDisplay() {}
    fun evnGalleryPermissionGrant() {}
    fun evnGalleryPermissionDeny() {}

}
