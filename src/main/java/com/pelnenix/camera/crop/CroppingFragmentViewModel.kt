/*
 * Holds the camera configuration and turns crop results into one-shot cropping events. A
 * successful crop is shrunk to the configured maximum size and written to a file in a coroutine.
 * The view observes progress, the saved file or an error through a read-only stream of events.
 */
package com.pelnenix.camera.crop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.livedata.LiveEvent
import com.pelnenix.camera.livedata.toImmutable
import kotlinx.coroutines.launch
import java.io.InputStream
import javax.inject.Inject

class CroppingFragmentViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts from a default configuration until configure is called; handleCroppedBitmap uses
     * whichever value is current when its coroutine reaches each helper call.
     */
    var configuration = CameraConfiguration()
        private set

    fun configure(configuration: CameraConfiguration) {
        this.configuration = configuration
    }

    private val events: MutableLiveData<LiveEvent<CroppingEvents>> =
            MutableLiveData()

    val croppingEvents: LiveData<LiveEvent<CroppingEvents>> = events.toImmutable()

    fun handleCroppedBitmap(
            context: Context,
            bitmap: Bitmap,
            originalUri: Uri,
            originalFileStream: () -> InputStream?
    ) {
        // postValue lets these events be sent from any thread. ProcessingStarted is always posted
        // before the outcome, and an exception from persisting becomes Error instead of escaping
        // the coroutine.
        viewModelScope.launch {
            events.postValue(LiveEvent(CroppingEvents.ProcessingStarted))
            val resultBitmap = CroppingHelper.ensureMaxSize(bitmap, configuration)
            try {
                val file = CroppingHelper.persistCroppingResult(
                        resultBitmap,
                        configuration,
                        originalUri,
                        context,
                        originalFileStream
                )
                events.postValue(LiveEvent(CroppingEvents.ImagePersisted(file)))
            } catch (e: Exception) {
                events.postValue(LiveEvent(CroppingEvents.Error))
            }
        }
    }

    fun handleError() {
        events.postValue(LiveEvent(CroppingEvents.Error))
    }

}
