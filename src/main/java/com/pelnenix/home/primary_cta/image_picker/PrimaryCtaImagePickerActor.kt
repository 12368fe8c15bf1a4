/*
 * Turns image picker outcomes into PrimaryCtaImagePickerEvent values and passes each one to the
 * emit callback given at construction, one event per call.
 */
package com.pelnenix.home.primary_cta.image_picker

import android.net.Uri

class PrimaryCtaImagePickerActor(private val emit: (PrimaryCtaImagePickerEvent) -> Unit) {
    fun onImagePickerIdle() {
        emit(PrimaryCtaImagePickerEvent.ImagePickerIdle)
    }

    fun onImagePickerImageReady(uri: Uri) {
        emit(PrimaryCtaImagePickerEvent.ImagePickerImageReady(uri))
    }

    fun onImagePickerError(error: String) {
        emit(PrimaryCtaImagePickerEvent.ImagePickerError(error))
    }

}
