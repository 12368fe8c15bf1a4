/*
 * Keeps the camera search screen's OCR state as LiveData, which starts at OcrLoading, next to the
 * text recognition and performance services and a slot for one coroutine job.
 */
package com.pelnenix.feature.search.impl.core.ui.camera.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import kotlinx.coroutines.Job
import javax.inject.Inject
import performance.PerformanceService
import app.searchhost.OcrState

internal class SearchCameraBaseFragmentViewModel @Inject internal constructor(
    application: Application,
    internal val textRecognition: TextRecognitionApi,
    internal val performanceService: PerformanceService,
) : AndroidViewModel(application) {

    internal var pendingTask: Job? = null

    internal val mutableState: MutableLiveData<OcrState> = MutableLiveData()
    val state: LiveData<OcrState> = mutableState

    init {
        // postValue hands the value to the main thread, so observers get OcrLoading only once the
        // main looper runs. Until then state.value is still null.
        mutableState.postValue(OcrState.OcrLoading)
    }
}
