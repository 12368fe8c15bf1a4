/*
 * Hosts an image picker fragment and uploads the picked image through ImageUploadViewModel. The
 * picker reports through the ImagePickerCallbacks methods: a ready image is stored on the view
 * model and uploaded, progress start and end go to uploadTracker, and an error shows a dialog
 * whose button closes the activity. Loading state toggles the loader, and the activity finishes
 * once the transcription reports completion.
 */
package com.pelnenix.feature.prep.impl.feature.imageupload

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.imagepicker.ImagePickerCallbacks
import com.pelnenix.camera.imagepicker.ImagePickerFragment
import com.pelnenix.feature.prep.impl.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityImageUploadBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.debounce
import livedata.distinctUntilChanged
import viewmodel.ImageUploadViewModel
import viewmodel.ImageUploadViewModelFactory

@AndroidEntryPoint
class ImageUploadActivity : Hilt_ImageUploadActivity(), ImagePickerCallbacks {
    companion object

    @Inject
    lateinit var viewModelFactory: ImageUploadViewModelFactory
    lateinit var viewModel: ImageUploadViewModel

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageUploadBinding.inflate(layoutInflater)
    }
    /**
     * A getter, so each read builds a new dialog; onImagePickerError shows a fresh one for every
     * error.
     */
    private val confirmationDialog: AlertDialog
        get() = AlertDialog.Builder(this, com.pelnenix.uicomponents.R.style.Theme_Horizon_SystemDialog).apply {
            setMessage(R.string.general_error_message)
            setPositiveButton(R.string.network_error_try_again_button) { _, _ -> finish() }
        }.create()

    /**
     * Gives an ImagePickerFragment in the container with the camera module's id the first chance
     * to consume back; default handling runs only when it returns false or that container holds
     * another fragment.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(com.pelnenix.camera.R.id.container)
        val result = when (fragment) {
            is ImagePickerFragment -> fragment.onBackPressed()
            else -> false
        }

        if (!result) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ImageUploadViewModel::class.java)
        val cameraConfiguration = CameraConfiguration()

        // Only on first creation, so recreation keeps the restored picker instead of adding a
        // second one.
        if (savedInstanceState == null) {

            supportFragmentManager.commit {
                add(
                    R.id.container,
                    ImagePickerFragment.newInstance(cameraConfiguration)
                )
            }
        }

        // Loader updates are debounced by the medium animation time
        val animationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        viewModel.isLoading.debounce(animationDuration).observe(this) { isLoading ->
            binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // Mapped to the completed flag and deduplicated, so finish is called when the flag turns
        // true rather than on every transcription update.
        viewModel.transcription.map { it.isCompleted }.distinctUntilChanged().observe(this) { isCompleted ->
            if (isCompleted) {
                finish()
            }
        }
    }

    override fun onKeyboardSelected() {}

    override fun onMathKeyboardSelected() {}

    override fun onMicrophoneSelected() {}

    override fun onCropViewShown() {
    }

    /**
     * The URI is kept on the view model before uploading, and the upload runs in viewModelScope on
     * the view model's main dispatcher, so it is tied to the view model rather than this activity.
     */
    override fun onImagePickerImageReady(uri: Uri) {
        viewModel.imageUri = uri
        viewModel.viewModelScope.launch(viewModel.dispatchers.dispatchersMain) {
            viewModel.uploadImage(uri)
        }
    }

    override fun onImagePickerError(message: String) {
        confirmationDialog.show()
    }

    override fun onImagePickerProgressStarted() {
        viewModel.uploadTracker.startProgress()
    }

    override fun onImagePickerProgressEnded() {
        viewModel.uploadTracker.endProgress()
    }
}
