/*
 * Declares the events a host receives from the camera screen: a saved image URI with a custom-crop
 * flag, capture failure, denied permissions, and switches to other input modes; the host must also
 * supply an analytics object.
 */
package com.pelnenix.camera.camera

import android.net.Uri

import com.pelnenix.camera.imagepicker.ImagePickerAnalytics

interface CameraFragmentCallbacks {
    fun onImageSaved(uri: Uri, isCustomCrop: Boolean)
    fun onCaptureFailed()
    fun onMicrophoneSelected()
    fun onKeyboardSelected()
    fun onMathKeyboardSelected()
    fun onBackButtonSelected()
    fun onGallerySelected()
    fun onPermissionsDenied()
    val imagePickerAnalytics: ImagePickerAnalytics
    fun onAdditionalActionButtonSelected()
}
