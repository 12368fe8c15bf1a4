/*
 * Lets the view-model provider build the image picker view model with the Application and
 * TextRecognitionApi supplied through constructor injection.
 */
package com.pelnenix.home.primary_cta.image_picker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import com.pelnenix.camera.text_recognition.TextRecognitionApi

class PrimaryCtaImagePickerViewModelFactory @Inject constructor(
    private val application: Application,
    private val textRecognitionApi: TextRecognitionApi,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; each call returns a new PrimaryCtaImagePickerViewModel cast to
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PrimaryCtaImagePickerViewModel(
            application = application,
            textRecognitionApi = textRecognitionApi,
        ) as T
    }
}
