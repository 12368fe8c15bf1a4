/*
 * Runs text recognition on a picked image and publishes the outcome as LiveData, starting from
 * Idle. Each getGetFromUri call launches a coroutine in viewModelScope that calls the recognition
 * API. A response whose data holds an imageUrl is reported to analytics and emitted as a success
 * state; any other response is emitted as an error state carrying the response errors. Both states
 * keep the source URI.
 */
package com.pelnenix.camera.imagepicker

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.camera.camera.analytics.CameraXAnalytics
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import kotlinx.coroutines.launch
import javax.inject.Inject

class ImagePickerActivityViewModel @Inject constructor(
    private val textRecognitionApi: TextRecognitionApi,
    private val cameraAnalytics: CameraXAnalytics,
    private val context: Context
) :
    ViewModel() {

    val state: LiveData<OcrResultState>
        get() = mutableOcrState
    private val mutableOcrState = MutableLiveData<OcrResultState>(OcrResultState.Idle)

    fun getGetFromUri(imageUri: Uri) {
        viewModelScope.launch {
            val ocrResponse = textRecognitionApi.recognize(context, imageUri)
            when {
                ocrResponse.data?.imageUrl != null -> {
                    cameraAnalytics.reportOcrSuccess(ocrResponse.data!!.imageUrl!!)
                    mutableOcrState.value =
                        OcrResultState.OcrSuccessState(ocrResponse.data!!, uri = imageUri)
                }
                else -> {
                    // This branch is also reached when data is present but its imageUrl is null,
                    // so such responses count as errors.
                    mutableOcrState.value =
                        OcrResultState.OcrErrorState(
                            ocrResponse.errors,
                            uri = imageUri
                        )
                }
            }
        }
    }
}
