/*
 * Holds the image picker's UI state in LiveData and updates it from events passed to takeAction. A
 * ready image posts the progress state and then runs text recognition on the IO dispatcher
 * alongside a fixed delay. The state then becomes success with the recognised text, or error with
 * the exception's description.
 */
package com.pelnenix.home.primary_cta.image_picker

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import com.pelnenix.camera.text_recognition.getOrThrow

// Minimum time the OCR progress state stays visible while text recognition runs.
private const val OCR_ANIMATION_DELAY_MILLIS = 3200L

class PrimaryCtaImagePickerViewModel(
    application: Application,
    private val textRecognitionApi: TextRecognitionApi,
) : AndroidViewModel(application) {

    /**
     * Written only through postValue, because the OCR coroutine updates it from an IO thread
     * rather than the main thread.
     */
    private val _imagePickerState: MutableLiveData<PrimaryCtaImagePickerState> = MutableLiveData()
    val primaryCtaImagePickerState: LiveData<PrimaryCtaImagePickerState>
        get() = _imagePickerState

    init {
        _imagePickerState.postValue(PrimaryCtaImagePickerState.ImagePickerIdle)
    }

    private fun handleImagePickerError(message: String) {
        _imagePickerState.postValue(PrimaryCtaImagePickerState.ImagePickerError(message))
    }

    private fun handleImagePickerIdle() {
        _imagePickerState.postValue(PrimaryCtaImagePickerState.ImagePickerIdle)
    }

    private fun uploadImageToOcr(
        imageUri: Uri,
    ) {
        // Posted before the coroutine starts, so progress shows while recognition and the delay
        // run.
        _imagePickerState.postValue(PrimaryCtaImagePickerState.OcrProgress)

        viewModelScope.launch(Dispatchers.IO) {
            // awaitAll waits for both tasks, so the result is posted no earlier than the delay.
            // Recognition that ends at 500 ms still posts at about 3200 ms, and one that takes
            // 5000 ms posts at 5000 ms.
            awaitAll(
                async {
                    // The exception is returned as a value instead of thrown, so awaitAll does not
                    // fail. The list's first element is then either the text or the exception.
                    try {
                        textRecognitionApi.recognize(getApplication(), imageUri).getOrThrow().text
                    } catch (e: Exception) {
                        e
                    }
                },
                async {
                    delay(OCR_ANIMATION_DELAY_MILLIS)
                },
            ).takeIf { result -> result.isNotEmpty() }?.firstOrNull()?.let { result ->
                when (result) {
                    is String -> {
                        val text = result

                        _imagePickerState.postValue(
                            PrimaryCtaImagePickerState.OcrSuccess(text)
                        )
                    }

                    else -> _imagePickerState.postValue(
                        PrimaryCtaImagePickerState.OcrError(
                            result.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Events that match no branch leave the state unchanged.
     */
    fun takeAction(action: PrimaryCtaImagePickerEvent) {
        when {
            action is PrimaryCtaImagePickerEvent.ImagePickerImageReady -> {
                uploadImageToOcr(action.uri)
            }

            action is PrimaryCtaImagePickerEvent.ImagePickerError -> {
                handleImagePickerError(action.error)
            }

            action is PrimaryCtaImagePickerEvent.ImagePickerIdle -> {
                handleImagePickerIdle()
            }
        }
    }
}
