/*
 * Hosts an image picker fragment, uploads the picked image through ImageUploadViewModel, and
 * finishes with the uploaded URL as its result. The picker reports progress and the ready image
 * through the ImagePickerHost callbacks, and these are forwarded to the view model. Two streams
 * from the view model drive the screen: a delayed progress flag toggles the loader, and
 * upload-state events either return RESULT_OK with the URL or open a retry dialog. Cancelling
 * finishes with result code 2.
 */
package com.pelnenix.feature.prep.feature.imageupload

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.common.util.livedata.LiveDataEvents
import com.pelnenix.feature.prep.common.util.livedata.LiveDataTransitions
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.sdk.foundations.PelnenixActivityV2
import injection.AppInjector
import kotlinx.android.synthetic.main.activity_image_upload.*
import picker.ImagePickerFragment
import picker.ImagePickerHost
import upload.ImageUploadState
import upload.ImageUploadViewModel
import upload.ViewModelFactory
import javax.inject.Inject

class ImageUploadActivity : PelnenixActivityV2(), ImagePickerHost {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ImageUploadViewModel

    companion object {
        /**
         * The extra key is shared between finishWithResultUrl, which writes the URL, and
         * getResultUrl, which reads it; getResultUrl returns null when the extra is absent, as
         * after cancelUpload.
         */
        private const val EXTRA_RESULT_URL_STRING = "EXTRA_RESULT_URL_STRING"
        fun getResultUrl(data: Intent) = data.getStringExtra(EXTRA_RESULT_URL_STRING)
    }

    private fun observeUploadState() {
        // The progress flag passes through LiveDataTransitions.delay, using the platform's medium
        // animation duration, before it reaches the loader.
        LiveDataTransitions.delay(viewModel.progress, resources.getInteger(android.R.integer.config_mediumAnimTime))
            .observe(this@ImageUploadActivity, Observer { inProgress ->
                when (inProgress) {
                    // Only true shows the loader; false or null hides it.
                    true -> loader.show()
                    else -> loader.hide()
                }
            })
        // UploadStateMapper casts each event's content to ImageUploadState, and
        // LiveDataEvents.unwrap feeds the result to this observer; states other than success and
        // failure are ignored.
        LiveDataEvents.unwrap(
            Transformations.map(viewModel.uploadState, UploadStateMapper())
        ).observe(this, Observer { state ->
            when (state) {
                is ImageUploadState.UploadSuccess -> finishWithResultUrl(state.url)
                is ImageUploadState.UploadFailure -> showRetryDialog()
            }
        })
    }

    private fun finishWithResultUrl(url: String) {
        val data = Intent().putExtra(EXTRA_RESULT_URL_STRING, url)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun showRetryDialog() {
        AlertDialog.Builder(this, com.pelnenix.uicomponents.R.style.Theme_Fanta_SystemDialog)
            .setMessage(R.string.general_error_message)
            .setPositiveButton(R.string.network_error_try_again_button) { _, _ -> retryUpload() }
            .setNegativeButton(R.string.cancel) { _, _ -> cancelUpload() }
            .create()
            .show()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(com.pelnenix.imagepicker.R.id.container)
        // The back press is consumed only when the picker returns true; false, or a missing or
        // non-picker fragment, falls through to the default handling.
        when ((fragment as? ImagePickerFragment)?.handleBackPressed()) {
            true -> Unit
            else -> super.onBackPressed()
        }
    }

    fun retryUpload() = viewModel.retry()

    fun cancelUpload(): Unit {
        // Result code 2 is set without a data intent, so callers get no URL.
        setResult(2)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because viewModelFactory is lateinit and is read by the
        // ViewModelProvider call below.
        AppInjector.getInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_upload)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ImageUploadViewModel::class.java)
        val configuration = CameraConfiguration()
        // The picker is added only on a fresh start; after recreation the fragment manager
        // restores the existing picker, and adding another would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, ImagePickerFragment.newInstance(configuration))
                .commit()
        }
        observeUploadState()
    }

    /**
     * Picker errors show a single-button dialog, and its button ends the activity through
     * cancelUpload.
     */
    override fun onImagePickerError(message: String) {
        AlertDialog.Builder(this, com.pelnenix.uicomponents.R.style.Theme_Fanta_SystemDialog)
            .setMessage(R.string.general_error_message)
            .setPositiveButton(R.string.network_error_try_again_button) { _, _ -> cancelUpload() }
            .create()
            .show()
    }

    /**
     * A ready image starts the upload; its outcome returns through uploadState to
     * observeUploadState.
     */
    override fun onImagePickerImageReady(uri: Uri) = viewModel.upload(uri)

    override fun onImagePickerProgressEnded() = viewModel.onProgressEnded()

    override fun onImagePickerProgressStarted() = viewModel.onProgressStarted()
}
