/*
 * Drives the camera search screen through LiveData states: Idle at start, Loading while an image
 * runs through text recognition, then Success or Error; actions can also set TextSearch or Idle.
 * onAction is the UI's single entry point, and the OCR coroutine is kept in ocrJob so Cancel can
 * stop it. A performance trace is started per OCR run and stopped when a result is posted.
 */
package com.pelnenix.feature.search.impl.core.ui.camera

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import com.pelnenix.camera.text_recognition.getErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ud.CameraTooltipConfigProvider
import cg.PerformanceService

internal class SearchCameraFragmentViewModel @Inject constructor(
    application: Application,
    private val textRecognitionApi: TextRecognitionApi,
    private val cameraTooltipConfigProvider: CameraTooltipConfigProvider,
    private val performanceService: PerformanceService
) : AndroidViewModel(application) {

    /**
     * postValue is used throughout because updates are also sent from the IO coroutine, where
     * setValue would not be allowed.
     */
    private val mutableState = MutableLiveData<SearchCameraState>()
    val state: LiveData<SearchCameraState> = mutableState

    private var ocrJob: Job? = null

    init {
        mutableState.postValue(SearchCameraState.Idle)
    }

    private fun postTextSearch(text: String) {
        mutableState.postValue(SearchCameraState.TextSearch(text))
    }

    private fun postIdle() {
        mutableState.postValue(SearchCameraState.Idle)
    }

    private fun cancelOcr() {
        ocrJob?.cancel()
        postIdle()
    }

    private fun uploadImageToOcr(uri: Uri) {

        performanceService.start(PerformanceService.Trace.OCR.traceName)


        mutableState.postValue(SearchCameraState.Loading)

        ocrJob = viewModelScope.launch(Dispatchers.IO) {

            val deferredOcrResult = async {
                textRecognitionApi.recognize(getApplication(), uri)
            }


            // Recognition runs alongside this delay, so results appear no sooner than 3.2 s: a 1 s
            // recognition shows after about 3.2 s, a 5 s one after about 5 s.
            val ocrSuccessMinDelayMs = 3200L

            delay(ocrSuccessMinDelayMs)

            val result = deferredOcrResult.await()


            // A cancelled job stops here without posting, keeping the Idle set by cancelOcr.
            if (!isActive) return@launch

            // Recognized text that is blank counts as failure and goes to the Error branch with
            // the result's error message.
            val success = result.data?.takeIf { it.text.isNotBlank() }
            if (success != null) {

                performanceService.stop(PerformanceService.Trace.OCR.traceName)

                mutableState.postValue(SearchCameraState.Success(success))
            } else {
                performanceService.stop(PerformanceService.Trace.OCR.traceName)
                mutableState.postValue(SearchCameraState.Error(result.getErrorMessage()))


            }
        }
    }

    fun shouldShowTooltip(): Boolean = cameraTooltipConfigProvider.shouldShow()()

    fun dismissTooltip() {
        cameraTooltipConfigProvider.dismiss()()
    }

    fun onAction(action: SearchCameraAction) {
        when (action) {
            is SearchCameraAction.UploadImage -> this.uploadImageToOcr(action.uri)
            is SearchCameraAction.TextSearch -> this.postTextSearch(action.text)
            is SearchCameraAction.Cancel -> this.cancelOcr()
            is SearchCameraAction.Idle -> this.postIdle()
        }
    }
}
