/*
 * Hosts an image picker inside a parent fragment and turns the picker's callbacks into events on a
 * view model it shares with that parent. On attach it reads a required listener name from its
 * arguments and puts an ImagePickerFragment into its own container. Once its view exists, it sends
 * a toolbar update through the parent-scoped view model. Picker errors, crop-view display and the
 * error dialog's cancel button also become PaqBaseEvent calls on that view model. The analytics
 * adapter passes some picker events on to the camera analytics tracker, and onBackPressed lets the
 * child picker handle a back press first.
 */
package com.pelnenix.paq.screens.imagepicker.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.imagepicker.ImagePickerAnalytics
import com.pelnenix.camera.imagepicker.ImagePickerCallbacks
import com.pelnenix.camera.imagepicker.ImagePickerFragment
import com.pelnenix.paq.analytics.PaqAnalytics
import com.pelnenix.paq.analytics.PaqCameraAnalytics
import com.pelnenix.paq.screens.base.contract.PaqBaseEvent
import com.pelnenix.paq.screens.base.contract.PaqToolbarConfig
import com.pelnenix.paq.screens.base.ui.PaqBaseFragmentViewModel
import com.pelnenix.qna.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Argument key that newInstance writes and onAttach reads, so the listener name must be stored and
 * read under this same constant.
 */
const val IMAGE_PICKER_EVENT_LISTENER_NAME =
    "PaqImagePickerFragmentEventsListenerName"
const val PAQ_IMAGE_PICKER_FRAGMENT_RESULT_URI: String =
    "PaqImagePickerFragmentResultUri"

@AndroidEntryPoint
class PaqImagePickerFragment : Hilt_PaqImagePickerFragment(R.layout.paq_image_picker_fragment),
    ImagePickerCallbacks {

    @Inject
    lateinit var paqAnalytics: PaqAnalytics

    @Inject
    lateinit var paqCameraAnalytics: PaqCameraAnalytics

    private var listenerName: String? = null
    /**
     * Uses the parent fragment as the owner, so this fragment and its parent share one instance.
     * It is created lazily on first use, and requireParentFragment throws if this fragment was not
     * added as a child of another fragment.
     */
    private val paqBaseFragmentViewModel: PaqBaseFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private fun initCameraFragment() {
        val imagePickerFragment = ImagePickerFragment.newInstance(
            configuration = CameraConfiguration(),
        )
        // replace removes whatever already sits in R.id.container, so running this again swaps the
        // picker rather than stacking a second one.
        childFragmentManager.commit {
            replace(R.id.container, imagePickerFragment)
        }
    }

    /**
     * Called from onViewCreated, so the title string is resolved once the view exists. The config
     * hides the post-question button and makes it unclickable.
     */
    private fun initToolbar() {
        val config = PaqToolbarConfig(
            toolbarText = getString(R.string.paq_add_photo_title),
            postQuestionButtonVisible = false,
            postQuestionButtonClickable = false
        )
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(config)
        )
    }

    override fun onImagePickerImageReady(uri: Uri) {
    }

    override fun onPermissionsDenied() = Unit

    /**
     * The picker's own message is ignored. After the error is tracked, the user sees a fixed
     * general string instead.
     */
    override fun onImagePickerError(message: String) {
        paqAnalytics.trackCameraError()
        val dialogMessage = getString(R.string.cac_auth_error_general_message)
        showImagePickerErrorDialog(message = dialogMessage)
    }

    private fun showImagePickerErrorDialog(message: String) {
        // The with block yields the AlertDialog built by create(), and apply then configures that
        // dialog rather than the builder.
        with(AlertDialog.Builder(requireActivity(), com.pelnenix.uicomponents.R.style.Theme_Horizon_SystemDialog)) {
            setMessage(message)
            setNegativeButton(R.string.cancel) { _, _ ->
                paqBaseFragmentViewModel.processEvent(PaqBaseEvent.PaqBackEvent)
            }
            create()
        }.apply {
            // Because the dialog cannot be cancelled, the negative button is the only way to close
            // it, and that button sends a back event to the shared view model.
            setCancelable(false)
            show()
        }
    }

    override fun onCropViewShown() {
        // Only backButtonVisible is passed, so the other toolbar fields take whatever defaults
        // PaqToolbarConfig declares.
        val config = PaqToolbarConfig(
            backButtonVisible = false
        )
        paqBaseFragmentViewModel.processEvent(
            PaqBaseEvent.PaqUpdateToolbarEvent(config)
        )
    }

    override fun getImagePickerAnalytics(): ImagePickerAnalytics {
        // Returns a new adapter on every call. The overrides with empty bodies record nothing for
        // their events.
        return object : ImagePickerAnalytics {
            override fun evnImagePickerViewed() {
                paqCameraAnalytics.trackImagePickerViewed()
            }

            override fun evnDoneClicked() {
            }

            override fun evnResetClicked() {
                paqCameraAnalytics.trackImagePickerResetClicked()
            }

            override fun evnCropSuccess() {
            }

            override fun evnCameraPermissionDisplay() {
                paqCameraAnalytics.trackCameraPermissionDisplay()
            }

            override fun evnCameraPermissionGrant() {
                paqCameraAnalytics.trackCameraPermissionGrant()
            }

            override fun evnCameraPermissionDeny() {
                paqCameraAnalytics.trackCameraPermissionDeny()
            }

            override fun evnCameraRationaleDialogDisplay() {
                paqCameraAnalytics.trackCameraRationaleDialogDisplay()
            }

            override fun evnCameraRationaleDialogOk() {
            }

            override fun evnCameraRationaleDialogCancel() {
            }

            override fun evnGalleryPermissionDisplay() {
                paqCameraAnalytics.trackGalleryPermissionDisplay()
            }

            override fun evnGalleryPermissionGrant() {
                paqCameraAnalytics.trackGalleryPermissionGrant()
            }

            override fun evnGalleryPermissionDeny() {
                paqCameraAnalytics.trackGalleryPermissionDeny()
            }

            override fun evnCameraSettingsDialogDisplay() {
            }

            override fun evnCameraSettingsDialogGoToSettings() {
                paqCameraAnalytics.trackCameraSettingsDialogGoToSettings()
            }

            override fun evnGalleryRationaleDialogDisplay() {
            }

            override fun evnGalleryRationaleDialogOk() {
            }

            override fun evnGalleryRationaleDialogCancel() {
            }

            override fun evnGallerySettingsDialogDisplay() {
            }

            override fun evnGallerySettingsDialogGoToSettings() {
            }

            override fun evnGalleryButtonClicked() {
                paqCameraAnalytics.trackGalleryButtonClicked()
            }

            override fun evnPictureButtonClicked(isFlashOn: Boolean) {
                // The isFlashOn flag is not passed to the tracker.
                paqCameraAnalytics.trackPictureButtonClicked()
            }

            override fun evnRetakeButtonClicked() {
            }

            override fun evnRotateButtonClicked() {
                paqCameraAnalytics.trackRotateButtonClicked()
            }
        }
    }

    fun onBackPressed(): Boolean {
        // The safe cast yields null when the container holds no ImagePickerFragment. In that case
        // the result is false and nothing is tracked.
        val fragment = childFragmentManager.findFragmentById(R.id.container) as? ImagePickerFragment
        val backPressResult = fragment?.onBackPressed() ?: false

        fragment?.let {
            // If the child consumed the press, a retake is tracked and true is returned. If it did
            // not, a camera close is tracked and false tells the caller to handle the back press
            // itself.
            if (backPressResult) {
                paqCameraAnalytics.trackRetakeButtonClicked()
            } else {
                paqCameraAnalytics.trackCameraClose()
            }
        }

        return backPressResult
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time if the fragment was built without newInstance or the key is
        // absent, so the error shows up before any picker work starts.
        listenerName = arguments?.getString(IMAGE_PICKER_EVENT_LISTENER_NAME) ?: throw IllegalArgumentException(
            "Failed to extract ImagePickerEventListenerName from Fragment arguments"
        )
        initCameraFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun onMicrophoneSelected() {
    }

    override fun onKeyboardSelected() {
    }

    override fun onMathKeyboardSelected() {
    }

    override fun onImagePickerProgressStarted() {
    }

    override fun onImagePickerProgressEnded() {
    }

    companion object {
        /**
         * Stores the listener name under IMAGE_PICKER_EVENT_LISTENER_NAME, which is the key
         * onAttach requires.
         */
        fun newInstance(
            eventsListenerName: String,
        ) = PaqImagePickerFragment().apply {
            arguments = bundleOf(
                IMAGE_PICKER_EVENT_LISTENER_NAME to eventsListenerName,
            )
        }
    }
}
