/*
 * Hosts the camera search screen, where an ImagePickerFragment child captures or picks an image
 * and its callbacks become ImagePickerState events for the handler built in onCreate. That handler
 * writes OcrState values into the view model and starts or cancels the upload coroutine kept in
 * pendingTask. The observer registered in onViewCreated reacts to those states by showing the
 * processing overlay, an error dialog or an error banner, or by calling handleOcrResult. Back
 * presses and hideOcrProcessView feed events into the same handler, so state changes share one
 * path. Most picker analytics hooks are forwarded to CameraSearchAnalytics, and subclasses hook in
 * through the open no-op methods and cameraConfigTitle.
 */
package app.search.ocr

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.clickstream.events.CameraAlbumEvent
import app.clickstream.events.CameraSearchAnalytics
import app.clickstream.events.CameraSearchSubmitEvent
import app.clickstream.events.CameraUndoEvent
import app.clickstream.events.CameraViewEvent
import app.clickstream.events.ImageUploadErrorEvent
import app.clickstream.events.KeyboardTapEvent
import app.clickstream.events.OcrErrorViewEvent
import app.clickstream.events.RetakeTapEvent
import app.clickstream.events.RotateTapEvent
import app.clickstream.events.TakePictureTapEvent
import faf.FafVariant
import camera.OcrProcessingView
import app.search.frictionless.FrictionlessVariantResolver
import app.searchhost.ImagePickerState
import app.searchhost.OcrState
import app.searchhost.SearchHostEventHandler
import android.os.Handler
import android.os.Looper
import com.pelnenix.common.viewBinding
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.imagepicker.ImagePickerAnalytics
import com.pelnenix.camera.imagepicker.ImagePickerCallbacks
import com.pelnenix.camera.imagepicker.ImagePickerFragment
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.core.ui.camera.base.SearchCameraBaseFragmentViewModel
import com.pelnenix.feature.search.impl.databinding.SearchCameraFragmentBinding
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import logging.Logger2 as Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import performance.PerformanceService
import search.faf.FafHostFragment

/**
 * Base screen that shows camera and waits until user takes a picture.
 * After the picture is taken then it gives it to [ImagePickerFragment] to
 * handle the cropping and it shows loading animation. After that it starts
 * the OCR and waits for the response. If the response is positive it calls overridden handleOcrResult.
 * Otherwise it returns back to the camera screen.
 */
open class SearchCameraFragment : Hilt_SearchCameraBaseFragment(R.layout.search_camera_fragment),
    ImagePickerCallbacks {

    companion object {
        /**
         * Argument key for the source link, read once in onCreate and passed to showCameraSearch,
         * which receives an empty string when the key is absent.
         */
        const val SOURCE_LINK_KEY = "SearchCameraBaseFragmentSourceLink"
    }

    private val viewModel: SearchCameraBaseFragmentViewModel by viewModels()
    /**
     * Built by SearchCameraBinder from the fragment view, so a layout missing either required view
     * makes the binder throw a NullPointerException.
     */
    private val binding: SearchCameraFragmentBinding by viewBinding(SearchCameraBinder)

    @Inject
    lateinit var searchCameraAnalytics: CameraSearchAnalytics
    /**
     * Assigned in onCreate, and as a lateinit any call before that throws
     * UninitializedPropertyAccessException. The picker image and error callbacks, back presses and
     * hideOcrProcessView all route their state changes through it.
     */
    private lateinit var actorSearchCamera: SearchHostEventHandler

    @Inject
    lateinit var fafConfiguration: FrictionlessVariantResolver

    private var sourceLink: String? = null

    /**
     * In some cases we want to force hide the OCR loading
     */
    fun hideOcrProcessView(forceHide: Boolean) {
        // Sending ImagePickerCancelled posts OcrLoading but, unlike ImagePickerIdle, leaves any
        // pending upload running.
        actorSearchCamera.handler(ImagePickerState.ImagePickerCancelled)
        // Under the CONFIRMATION_SKIP variant the overlay stays on screen unless forceHide is set,
        // while every other variant hides it. handleOcrResult passes false and the OcrText branch
        // passes true.
        if (fafConfiguration.resolveVariant() != FafVariant.CONFIRMATION_SKIP || forceHide) {
            binding.ocrProcessView.visibility = View.GONE
        }
    }

    /**
     * Handles the result of the search
     */
    open fun handleOcrResult(ocrResult: String, imageUrl: String?) {
        with(searchCameraAnalytics) {
            // A null image URL is reported as an empty string.
            rioSDK.addListener(CameraSearchSubmitEvent(cameraRioEventFactory, imageUrl ?: ""))
        }
        hideOcrProcessView(false)
    }

    /**
     * Called when the camera is about to be started
     */
    open fun onCameraStarted() {}

    fun handleBackPressed(userPressed: Boolean): Boolean {
        val imagePickerFragment =
            childFragmentManager.findFragmentById(R.id.image_picker_container) as? ImagePickerFragment
        // Example: a back press during an upload sees OcrEmpty and sends ImagePickerIdle, which
        // cancels pendingTask and posts OcrLoading, and the picker then gets the press. Because
        // states arrive via postValue, state.value can lag a just-posted state.
        if (viewModel.state.value == OcrState.OcrEmpty) {
            // always return to idle state if currently loading regardless of the image picker state
            actorSearchCamera.handler(ImagePickerState.ImagePickerIdle)
        }
        // False when there is no picker child or it did not consume the press, and this is the
        // method's return value.
        val handled =
            imagePickerFragment?.onBackPressed() ?: false

        if (imagePickerFragment != null) {
            // When the picker consumed the press, a retake is logged only for a user press, and
            // the camera-started hook runs again either way.
            if (handled) {
                if (userPressed) {
                    with(searchCameraAnalytics) {
                        rioSDK.addListener(RetakeTapEvent(cameraRioEventFactory))
                    }
                }
                onCameraStarted()
            } else {
                // When the picker leaves the press unhandled, it is logged as closing camera
                // search, but only for a user press.
                if (userPressed) {
                    searchCameraAnalytics.onCameraSearchClose()
                }
            }
        }
        return handled
    }

    open fun onSearchCameraEnabled() {}
    open fun onSearchCameraDisabled() {}

    /** Hooks of the search host's camera (SearchHostCameraFragment): clear the search, show the capture tooltip. */
    open fun resetSearch() {}
    open fun showCameraTooltip() {}

    /**
     * Picker callbacks that this screen does not act on.
     */
    override fun onImagePickerProgressStarted() = Unit
    override fun onImagePickerProgressEnded() = Unit

    override fun onCropViewShown() = Unit
    override fun onPermissionsDenied() = Unit
    override fun onKeyboardSelected() = Unit
    override fun onMathKeyboardSelected() = Unit
    override fun onMicrophoneSelected() = Unit
    /**
     * Returns a new adapter on each call that maps picker analytics hooks to CameraSearchAnalytics
     * calls or rio events. Crop success and done clicks are not reported.
     */
    override fun getImagePickerAnalytics(): ImagePickerAnalytics {
        return object : ImagePickerAnalytics {
            override fun evnCameraPermissionDeny() {
                searchCameraAnalytics.onCameraPermissionDeny()
            }

            override fun evnCameraPermissionDisplay() {
                searchCameraAnalytics.showCameraPermissionPrompt()
            }

            override fun evnCameraPermissionGrant() {
                searchCameraAnalytics.onCameraPermissionAgree()
            }

            override fun evnCameraRationaleDialogCancel() {
                searchCameraAnalytics.onDeniedCameraPermissionCancel()
            }

            override fun evnCameraRationaleDialogDisplay() {
                searchCameraAnalytics.showDeniedCameraPermission()
            }

            override fun evnCameraRationaleDialogOk() {
                searchCameraAnalytics.onDeniedCameraPermissionOk()
            }

            override fun evnCameraSettingsDialogDisplay() {
                searchCameraAnalytics.showDeniedCameraSettingsPrompt()
            }

            override fun evnCameraSettingsDialogGoToSettings() {
                searchCameraAnalytics.onDeniedCameraSettingsTap()
            }

            override fun evnCropSuccess() {}

            override fun evnDoneClicked() {}

            override fun evnGalleryButtonClicked() {
                with(searchCameraAnalytics) {
                    rioSDK.addListener(CameraAlbumEvent(cameraRioEventFactory))
                }
            }

            override fun evnGalleryPermissionDeny() {
                searchCameraAnalytics.onPhotoPermissionDeny()
            }

            override fun evnGalleryPermissionDisplay() {
                searchCameraAnalytics.showPhotoPermissionPrompt()
            }

            override fun evnGalleryPermissionGrant() {
                searchCameraAnalytics.onPhotoPermissionAgree()
            }

            override fun evnGalleryRationaleDialogCancel() {
                searchCameraAnalytics.onDeniedPhotoPermissionCancel()
            }

            override fun evnGalleryRationaleDialogDisplay() {
                searchCameraAnalytics.showDeniedPhotoPermission()
            }

            override fun evnGalleryRationaleDialogOk() {
                searchCameraAnalytics.onDeniedPhotoPermissionOk()
            }

            override fun evnGallerySettingsDialogDisplay() {
                searchCameraAnalytics.showDeniedPhotoSettingsPrompt()
            }

            override fun evnGallerySettingsDialogGoToSettings() {
                searchCameraAnalytics.onDeniedPhotoSettingsTap()
            }

            override fun evnImagePickerViewed() {
                with(searchCameraAnalytics) {
                    rioSDK.addListener(CameraViewEvent(cameraRioEventFactory))
                }
            }

            /**
             * The flash state is not recorded.
             */
            override fun evnPictureButtonClicked(isFlashOn: Boolean) {
                with(searchCameraAnalytics) {
                    rioSDK.addListener(TakePictureTapEvent(cameraRioEventFactory))
                }
            }

            override fun evnResetClicked() {
                with(searchCameraAnalytics) {
                    rioSDK.addListener(CameraUndoEvent(cameraRioEventFactory))
                }
            }

            override fun evnRetakeButtonClicked() {
                with(searchCameraAnalytics) {
                    rioSDK.addListener(RetakeTapEvent(cameraRioEventFactory))
                }
            }

            override fun evnRotateButtonClicked() {
                with(searchCameraAnalytics) {
                    rioSDK.addListener(RotateTapEvent(cameraRioEventFactory))
                }
            }
        }
    }

    override fun onImagePickerError(message: String) {
        actorSearchCamera.handler(ImagePickerState.ImagePickerError(message))
    }

    override fun onImagePickerImageReady(uri: Uri) {
        // Logged when the picker delivers an image, separately from the TakePictureTapEvent sent
        // when the picture button is clicked.
        searchCameraAnalytics.onTakePictureTap()
        // Starts the OCR path, where the handler posts OcrEmpty and launches the upload.
        actorSearchCamera.handler(ImagePickerState.ImagePickerImageReady(uri))
    }

    override fun onAdditionalActionButtonSelected() {
        with(searchCameraAnalytics) {
            rioSDK.addListener(KeyboardTapEvent(cameraRioEventFactory))
        }
    }

    /**
     * Allows the derived class to override the camera configuration
     */
    protected open val cameraConfigTitle: String?
        get() = null

    /**
     * super.onCreate returns Unit, so .also only runs the block after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        sourceLink = arguments?.getString(SOURCE_LINK_KEY)

        // Runs on every onCreate. The picker is only added on a fresh start; a restored one is kept.
        childFragmentManager.commit {
            // The configuration is built only here, so cameraConfigTitle and the FafHostFragment
            // check take effect only when the picker is first created, not when a restored one is
            // kept.
            if (savedInstanceState == null) {
                replace(
                    R.id.image_picker_container,
                    ImagePickerFragment.newInstance(
                        CameraConfiguration(
                            cropHintText = this@SearchCameraFragment.cameraConfigTitle,
                            shouldShowCloseButton = (this@SearchCameraFragment is FafHostFragment),
                            additionalActionButtonResourceId = R.drawable.src_keypad_btn_selector
                        )
                    ), null
                )
            }

            // Once the transaction commits, onSearchCameraEnabled is scheduled on the main thread
            // 1000 ms later. This also happens on restore, when the transaction adds nothing.
            runOnCommit {
                Handler(Looper.getMainLooper()).postDelayed({ onSearchCameraEnabled() }, 1000L)
            }
        }


        /**
         * The behaviour:
         * 1. Switch to OcrState.OcrEmpty with [ImagePickerState.ImagePickerImageReady] and start the OCR upload
         * 2. Switch to OcrState.OcrError with [ImagePickerState.ImagePickerError]
         * 3. Switch back to OcrState.OcrLoading at
         *      [ImagePickerState.ImagePickerIdle], cancelling the pending upload
         *      [ImagePickerState.ImagePickerCancelled]
         */
        actorSearchCamera = SearchHostEventHandler { event ->
            when (event) {
                is ImagePickerState.ImagePickerImageReady -> {
                    // Starts the OCR performance trace before the upload is launched.
                    viewModel.performanceService.startTrace(PerformanceService.Event.OCR.value)
                    // postValue reaches observers later on the main thread, so state.value can
                    // still show the previous state right after this call.
                    viewModel.mutableState.postValue(OcrState.OcrEmpty)
                    // The job is stored so ImagePickerIdle can cancel it, and it runs in
                    // viewModelScope rather than the view lifecycle. A second image replaces the
                    // stored reference without cancelling the earlier job.
                    viewModel.pendingTask = viewModel.viewModelScope.launch(Dispatchers.IO) {
                        UploadImageToOcrJob(viewModel, event.uri)
                    }
                }
                is ImagePickerState.ImagePickerError -> {
                    viewModel.mutableState.postValue(OcrState.OcrError(event.error))
                }
                is ImagePickerState.ImagePickerIdle -> {
                    viewModel.pendingTask?.cancel()
                    viewModel.mutableState.postValue(OcrState.OcrLoading)
                }
                is ImagePickerState.ImagePickerCancelled -> {
                    viewModel.mutableState.postValue(OcrState.OcrLoading)
                }
            }
        }

        // Reports the screen view once per fragment creation, with the source link or an empty
        // string.
        searchCameraAnalytics.showCameraSearch(sourceLink ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, including when the view is recreated.
        onCameraStarted()

        // The observer is bound to the view lifecycle and goes away with the view. A new observer
        // receives the current state, so a kept OcrSuccess or OcrError is handled again when the
        // view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            // OcrLoading and any other unlisted state reach the empty branch, so returning to idle
            // changes nothing on screen by itself.
            when (state) {
                is OcrState.OcrSuccess -> {
                    // Subclasses override handleOcrResult, and the base version logs the
                    // submission and hides the overlay.
                    handleOcrResult(state.ocrResult.text, state.ocrResult.imageUrl)
                }
                is OcrState.OcrError -> {
                    with(searchCameraAnalytics) {
                        rioSDK.addListener(ImageUploadErrorEvent(cameraRioEventFactory, state.error))
                    }

                    Logger.d("SearchCameraFragment handleImagePickerError: ${state.error}")

                    // The dialog shows a general error message, while state.error goes only to
                    // analytics and the log.
                    val message = getString(com.pelnenix.feature.search.impl.R.string.cac_auth_error_general_message)
                    val dialogBuilder =
                        AlertDialog.Builder(
                            requireActivity(),
                            com.pelnenix.uicomponents.R.style.Theme_Horizon_SystemDialog
                        )
                    dialogBuilder.setMessage(message)
                        .setNegativeButton(com.pelnenix.feature.search.impl.R.string.cancel) { dialog, _ -> dialog.dismiss() }

                    // create dialog box
                    val alert = dialogBuilder.create()
                    // Not cancelable, so back and outside touches do nothing and only the Cancel
                    // button closes it.
                    alert.setCancelable(false)
                    alert.show()
                }
                is OcrState.OcrText -> {
                    Logger.d("SearchCameraFragment handleOcrError: ${state.text}")

                    with(searchCameraAnalytics) {
                        rioSDK.addListener(OcrErrorViewEvent(cameraRioEventFactory))
                    }

                    // forceHide true hides the overlay even under CONFIRMATION_SKIP, and the
                    // cancel event it sends posts OcrLoading.
                    hideOcrProcessView(true)
                    // The banner is shown from the top of the picker container.
                    PelnenixStudyBanner.makeBanner(
                        this.activity,
                        getString(R.string.src_ocr_error),
                        R.color.horizon_neutral_900,
                        R.drawable.horizon_ic_snackbar_cancel,
                        R.color.horizon_error_100,
                        5000.toLong()
                    )
                        .showFromTop(binding.imagePickerContainer)
                }
                is OcrState.OcrEmpty -> {
                    // OcrEmpty marks an image submitted for OCR, and it is the state
                    // handleBackPressed checks before cancelling an upload.
                    searchCameraAnalytics.onSubmitToOcr()
                    // Content is set each time, and the overlay is made visible if it is hidden.
                    binding.ocrProcessView.setContent {
                        OcrProcessingView(fafConfiguration)
                    }
                    if (!binding.ocrProcessView.isVisible) {
                        binding.ocrProcessView.isVisible = true
                    }
                }
                else -> {} // Do nothing
            }
        }
    }
}
