/*
 * Maps each picker event to a state and publishes it through LiveData for the activity to render.
 * Events arrive through takeAction. Every handler uses postValue, so a state can be sent from any
 * thread and reaches the observer on the main thread. If several values are posted before that
 * delivery, only the latest one arrives.
 */
package com.pelnenix.qna_old.wizard.camera

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.livedata.toImmutable

class QnaWizardImagePickerViewModel : ViewModel() {

    /**
     * The state starts as idle, so the first state the activity observes triggers nothing.
     */
    private val _qnaWizardImagePickerState = MutableLiveData<QnaWizardImagePickerState>().apply { postValue(QnaWizardImagePickerState.ImagePickerIdle) }

    /**
     * The state is exposed read-only, so only this class can change it.
     */
    val qnaWizardImagePickerState: LiveData<QnaWizardImagePickerState> = _qnaWizardImagePickerState.toImmutable()

    fun takeAction(action: QnaWizardImagePickerEvent) {

        return when (action) {

            is QnaWizardImagePickerEvent.ImagePickerIdle -> handleImagePickerIdle()

            is QnaWizardImagePickerEvent.ImagePickerImageReady -> handleImagePickerImageReady(action.uri)

            is QnaWizardImagePickerEvent.ImagePickerError -> handleImagePickerError(action.error)
        }
    }

    private fun handleImagePickerError(error: String) {
        Logger.e("QnaWizardImagePiker handleImagePickerError: $error")
        // The error text is logged and kept in the state, but the activity shows a general message
        // instead of this text.
        _qnaWizardImagePickerState.postValue(QnaWizardImagePickerState.ImagePickerError(error))
    }

    private fun handleImagePickerIdle() {
        _qnaWizardImagePickerState.postValue(QnaWizardImagePickerState.ImagePickerIdle)
    }

    private fun handleImagePickerImageReady(uri: Uri) {
        _qnaWizardImagePickerState.postValue(QnaWizardImagePickerState.ImagePickerSuccess(uri))
    }


}
