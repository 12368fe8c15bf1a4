/*
 * Turns picker callbacks into ViewModel events. Each method wraps its argument in one event and
 * passes it to emit, which the activity binds to the ViewModel's takeAction.
 */
package com.pelnenix.qna_old.wizard.camera

import android.net.Uri

class QnaWizardImagePickerActor(private val emit: (QnaWizardImagePickerEvent) -> Unit) {

    fun onImagePickerImageReady(uri: Uri) = emit(QnaWizardImagePickerEvent.ImagePickerImageReady(uri))
    fun onImagePickerError(error: String) = emit(QnaWizardImagePickerEvent.ImagePickerError(error))
    fun onImagePickerIdle() = emit(QnaWizardImagePickerEvent.ImagePickerIdle)
}
