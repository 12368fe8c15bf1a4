package com.pelnenix.camera.imagepicker

import android.net.Uri

/**
 * Most hooks must be implemented. Permissions denied, cropping started, back and additional action default to no-ops.
 */
interface ImagePickerCallbacks {
    fun onPermissionsDenied() {}
    fun onImagePickerImageReady(imageUri: Uri)
    fun onImagePickerError(errorMessage: String)
    fun onCropViewShown()
    fun onImagePickerProgressStarted()
    fun onImagePickerProgressEnded()
    fun onImagePickerCroppingStarted() {}
    fun onBackButtonSelected() {}
    fun onAdditionalActionButtonSelected() {}
    fun onKeyboardSelected()
    fun onMathKeyboardSelected()
    fun onMicrophoneSelected()

    /**
     * Returns null unless overridden, meaning no analytics are supplied.
     */
    fun getImagePickerAnalytics(): ImagePickerAnalytics? {
        return null
    }
}
