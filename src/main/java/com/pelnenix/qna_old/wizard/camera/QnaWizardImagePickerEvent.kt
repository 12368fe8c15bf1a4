/*
 * Inputs that the actor sends to the ViewModel: one per picker outcome, plus a return to idle.
 */
package com.pelnenix.qna_old.wizard.camera

import android.net.Uri

sealed class QnaWizardImagePickerEvent {

    class ImagePickerImageReady(val uri: Uri): QnaWizardImagePickerEvent()
    class ImagePickerError(val error: String): QnaWizardImagePickerEvent()
    object ImagePickerIdle: QnaWizardImagePickerEvent()
}
