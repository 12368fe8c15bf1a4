/*
 * Hosts the shared image picker fragment as a full-screen step of the question wizard and hands
 * the chosen image back to its caller as an activity result. Picker callbacks go through the actor
 * into the ViewModel, which posts a state. The activity observes that state and either finishes
 * with RESULT_OK and the image URI, or shows an error dialog whose button finishes with
 * RESULT_CODE_ERROR. The companion factory puts the tracking names into the intent as extras. The
 * init block injects dependencies before onCreate runs.
 */
package com.pelnenix.qna_old.wizard.camera

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.activities.BasePelnenixActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.camera.imagepicker.ImagePickerAnalytics
import com.pelnenix.camera.imagepicker.ImagePickerCallbacks
import com.pelnenix.camera.imagepicker.ImagePickerFragment
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.qna.R
import com.pelnenix.iap.impl.analytics.PageTrackData
import com.pelnenix.services.analytics.PostQuestionAnalytics
import javax.inject.Inject

class QnaWizardImagePickerActivity : BasePelnenixActivity(), ImagePickerCallbacks {

    @Inject lateinit var postQuestionAnalytics: PostQuestionAnalytics


   lateinit var viewModelQnaWizardImagePicker: QnaWizardImagePickerViewModel
   lateinit var actorQnaWizardImagePicker: QnaWizardImagePickerActor

    override fun getImagePickerAnalytics(): ImagePickerAnalytics? {
        return super.getImagePickerAnalytics()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.qna_image_picker_activity)

        initUI()
        initCameraFragment(savedInstanceState)
        // This must run before observeState, which reads the ViewModel, and before any picker
        // callback uses the actor.
        initViewModel()
        observeState()
    }

    private fun initViewModel() {
        // ViewModelProvider keeps the same ViewModel across configuration changes, so a posted
        // state survives rotation. The actor is rebuilt each time around that ViewModel's
        // takeAction.
        viewModelQnaWizardImagePicker = ViewModelProvider(this).get(QnaWizardImagePickerViewModel::class.java)
        actorQnaWizardImagePicker = QnaWizardImagePickerActor(viewModelQnaWizardImagePicker::takeAction)
    }

    private fun observeState() {
        // The observer follows this activity's lifecycle and receives the latest state when it
        // subscribes. That state starts as ImagePickerIdle, which needs no action.
        viewModelQnaWizardImagePicker.qnaWizardImagePickerState.observe(this, Observer { state ->
            when (state) {
                is QnaWizardImagePickerState.ImagePickerSuccess -> handleImagePickerSuccess(state.uri)
                is QnaWizardImagePickerState.ImagePickerError -> handleImagePickerError()
                is QnaWizardImagePickerState.ImagePickerIdle -> {}
            }
        })
    }

    private fun handleImagePickerError() {
        val errorString = getString(R.string.error_general_message)
        showImagePickerErrorDialog(errorString)
    }

    private fun initUI() {
        findViewById<ImageView>(com.pelnenix.R.id.toolbar_back_button).setOnClickListener { onBackPressed() }
    }

    private fun handleImagePickerSuccess(uri: Uri) {
        // The URI travels as the data of the result intent, where the caller reads it in its
        // activity result.
        Intent().also {
            it.data = uri
            setResult(RESULT_OK, it)
            finish()
        }
    }

    private fun initCameraFragment(savedInstanceState: Bundle?) {
        // When saved state exists, the fragment manager restores the existing fragment, so a new
        // picker is added only on first creation.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
                .replace(R.id.container, ImagePickerFragment.newInstance(CameraConfiguration(cropHintText = getString(R.string.image_search_results_header))))
                .commit()
    }

    private fun showImagePickerErrorDialog(errorMsg: String) {
        val builder = AlertDialog.Builder(this, R.style.Theme_Fanta_SystemDialog)
        builder.setMessage(errorMsg)
                .setNegativeButton(R.string.cancel) { _: DialogInterface?, _: Int ->
                    setResult(RESULT_CODE_ERROR)
                    finish()
                }
        val dialog = builder.create()
        // The dialog cannot be cancelled, so its button is the only way out, and that button
        // always sets the error result before finishing.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onImagePickerProgressStarted() {
        //Not in use
    }

    override fun onImagePickerProgressEnded() {
        //Not in use
    }

    override fun onImagePickerError(message: String) {
        // The error is tracked in analytics first. The ViewModel then turns it into
        // ImagePickerError, which leads to the dialog.
        postQuestionAnalytics.trackImageEditError()
        actorQnaWizardImagePicker.onImagePickerError(message)
    }

    override fun onBackPressed() {
        // The fragment gets the first chance to handle back. Only when it returns false, or no
        // picker fragment is in the container, does the activity handle it.
        if ((supportFragmentManager.findFragmentById(R.id.container) as? ImagePickerFragment)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onImagePickerImageReady(uri: Uri) {
        actorQnaWizardImagePicker.onImagePickerImageReady(uri)
     }

    /** Without the camera the user declined, there is no photo: the caller gets no result. */
    override fun onPermissionsDenied() {
        finish()
    }

    override fun onCropViewShown() {}

    override fun onKeyboardSelected() {}

    override fun onMathKeyboardSelected() {}

    override fun onMicrophoneSelected() {}

    /**
     * A missing extra becomes an empty string, so neither tracking name is ever null.
     */
    override fun getPageTrackData() = PageTrackData(intent?.getStringExtra(INTENT_EXTRA_TRACKING_MODULE_NAME) ?: "",
            intent?.getStringExtra(INTENT_EXTRA_TRACKING_PAGE_NAME) ?: "", null)

    companion object {
        private const val INTENT_EXTRA_TRACKING_MODULE_NAME = "tracking_modulename"
        private const val INTENT_EXTRA_TRACKING_PAGE_NAME = "tracking_pagename"

        @JvmStatic
        fun getQnaWizardImagePickerActivityIntent(context: Context, moduleName: String, pageName: String): Intent = Intent(context, QnaWizardImagePickerActivity::class.java).apply {
            putExtra(INTENT_EXTRA_TRACKING_MODULE_NAME, moduleName)
            putExtra(INTENT_EXTRA_TRACKING_PAGE_NAME, pageName)
        }
    }

    override fun inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this)
    }

    init {
        // Injecting at construction time makes postQuestionAnalytics ready before onCreate and
        // before any picker callback.
        inject()
    }
}
