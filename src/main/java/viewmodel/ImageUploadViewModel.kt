package viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bookmarkui.PrepDispatchers
import com.pelnenix.camera.text_recognition.TextRecognitionApi
import com.pelnenix.sdk.utils.livedata.ProgressData

/** A card image's upload: the address it was uploaded to and the text read from it, once done. */
data class ImageTranscription(val imageUrl: String?, val text: String?, val isCompleted: Boolean)

/** The image upload screen's view model: uploads the picked image and reads its text (the text recognition does both). */
class ImageUploadViewModel(private val context: Context, private val textRecognition: TextRecognitionApi) : ViewModel() {
    var imageUri: Uri? = null
    val dispatchers = PrepDispatchers()
    val uploadTracker = ProgressData()
    val isLoading: LiveData<Boolean> = uploadTracker
    val transcription: LiveData<ImageTranscription> = MutableLiveData(ImageTranscription(null, null, false))
    val errors: LiveData<List<Throwable>> = MutableLiveData()

    suspend fun uploadImage(uri: Uri) {
        uploadTracker.startProgress()
        try {
            val result = textRecognition.recognize(context, uri)
            val data = result.data
            if (data != null) {
                (transcription as MutableLiveData).value = ImageTranscription(data.imageUrl, data.text, true)
            } else {
                (errors as MutableLiveData).value = result.errors
            }
        } finally {
            uploadTracker.endProgress()
        }
    }
}

/** Makes the image upload screen's view model. */
class ImageUploadViewModelFactory(private val context: Context, private val textRecognition: TextRecognitionApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ImageUploadViewModel(context, textRecognition) as T
}
