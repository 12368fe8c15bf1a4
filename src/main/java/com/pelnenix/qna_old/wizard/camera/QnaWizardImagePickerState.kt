/*
 * Outputs that the ViewModel posts for the activity. Each event maps to the matching state, and
 * ImageReady maps to Success.
 */
package com.pelnenix.qna_old.wizard.camera

import android.net.Uri

sealed class QnaWizardImagePickerState {

    class ImagePickerSuccess(val uri: Uri): QnaWizardImagePickerState()
    class ImagePickerError(val error: String): QnaWizardImagePickerState()
    object ImagePickerIdle: QnaWizardImagePickerState()
}
