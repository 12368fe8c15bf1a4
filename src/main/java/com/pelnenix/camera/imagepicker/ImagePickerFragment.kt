/*
 * Runs an image-picking flow inside one child container, starting with either the camera or the
 * gallery as chosen by the arguments bundle. Child screens report back through the three callback
 * interfaces this fragment implements. Most events are forwarded to an ImagePickerCallbacks host
 * found in onAttach. Captured or picked images go either to a cropping screen or straight to the
 * host. onBackPressed is a plain public method not tied to any dispatcher here, so back handling
 * depends on the host calling it.
 */
package com.pelnenix.camera.imagepicker

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.pelnenix.camera.R
import com.pelnenix.camera.camera.CameraFragmentCallbacks
import com.pelnenix.camera.camera.CameraXFragment
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.crop.CroppingAnalyticsCallbacks
import com.pelnenix.camera.crop.CroppingFragment
import com.pelnenix.camera.crop.CroppingFragmentCallbacks
import com.pelnenix.camera.galllery.GalleryFragment
import com.pelnenix.camera.galllery.GalleryFragmentCallbacks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImagePickerFragment :
    Hilt_ImagePickerFragment(), CameraFragmentCallbacks, CroppingFragmentCallbacks,
    GalleryFragmentCallbacks {

    /**
     * Set in onCreate and passed on to the camera and cropping screens; its croppingEnabled flag
     * decides the branch in handleImage.
     */
    private lateinit var configuration: CameraConfiguration

    /**
     * When true the gallery opens first, and both cancelling the gallery and backing out of
     * cropping finish the activity instead of returning to a camera.
     */
    private var initGalleryFirst = false

    /**
     * Assigned in onAttach, which runs before onCreate, so every callback below can use it.
     */
    private lateinit var imagePickerCallbacks: ImagePickerCallbacks

    @Inject
    lateinit var imagePickerAnalyticsFactory: ImagePickerAnalyticsFactory

    /**
     * Builds a fresh analytics object on every read, wrapping whatever the host returns at that
     * moment, so each crop report below goes through its own build call.
     */
    override val imagePickerAnalytics: ImagePickerAnalytics
        get() = imagePickerAnalyticsFactory.build(imagePickerCallbacks.getImagePickerAnalytics())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the flow falls back to a default CameraConfiguration and opens the
        // camera first.
        configuration = arguments?.getParcelable<CameraConfiguration>(ARG_IMAGE_PICKER_CONFIGURATION)
            ?: CameraConfiguration()
        initGalleryFirst = arguments?.getBoolean(INITIAL_FRAGMENT_GALLERY, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_image_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after recreation the child manager restores its own stack, and
        // committing again would stack a second initial screen.
        if (savedInstanceState == null) {
            val initialFragment = when {
                initGalleryFirst -> GalleryFragment.newInstance()
                !initGalleryFirst -> {
                    CameraXFragment.newInstance(configuration)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            childFragmentManager.commit {
                replace(R.id.container, initialFragment)
                // The initial screen is one back stack entry, so onBackPressed sees a count of 1
                // as nothing to pop and returns false to the host.
                addToBackStack(null)
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Host lookup order is activity, then parent fragment, then target fragment; the first
        // that implements the interface wins, otherwise attaching throws.
        imagePickerCallbacks = (activity as? ImagePickerCallbacks)
            ?: (parentFragment as? ImagePickerCallbacks)
                    ?: (targetFragment as? ImagePickerCallbacks)
                    ?: throw ClassCastException("Activity, parentFragment or targetFragment must implement ImagePickerCallbacks")
    }


    /**
     * shouldUpload is null for gallery picks and the camera's flag for saved captures; it only
     * reaches CroppingFragment, so it is dropped when cropping is off.
     */
    private fun handleImage(imageUri: Uri, shouldUpload: Boolean? = null) {
        if (configuration.croppingEnabled) {
            childFragmentManager.commit {
                // Slide animations apply when cropping enters and when the screen it replaces
                // leaves; the zeros give no animation when this entry is popped.
                setCustomAnimations(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right,
                    0,
                    0
                )
                replace(
                    R.id.container,
                    CroppingFragment.newInstance(configuration, imageUri, shouldUpload)
                )
                // This entry raises the count to 2, which lets onBackPressed pop back from
                // cropping.
                addToBackStack(null)
            }
            imagePickerCallbacks.onImagePickerCroppingStarted()
        } else {
            imagePickerCallbacks.onImagePickerImageReady(imageUri)
        }
    }

    /**
     * Pops the child back stack when it holds more than one entry and returns true.
     * When the flow started in the gallery, going back from [CroppingFragment]
     * finishes the activity instead.
     */
    fun onBackPressed(): Boolean =
        if (childFragmentManager.backStackEntryCount > 1) {
            // The last fragment in the list is taken as the one on screen. Example: camera first,
            // then a capture gives entries camera and crop (count 2), so back pops to the camera;
            // gallery first gives gallery and crop, so back finishes the activity.
            val currentFragment =
                childFragmentManager.fragments.lastOrNull()
            currentFragment?.let { fr ->
                when (fr) {
                    is CroppingFragment -> {
                        if (initGalleryFirst) {
                            requireActivity().finish()
                        } else {
                            childFragmentManager.popBackStack()
                        }
                    }
                    else -> {
                        childFragmentManager.popBackStack()
                    }
                }
            } ?: childFragmentManager.popBackStack()
            // Returns true even when the activity was finished, so the host does no further back
            // handling.
            true
        } else {
            false
        }

    private fun showInternalError(message: String) {
        imagePickerCallbacks.onImagePickerError(message)
    }

    override fun onAdditionalActionButtonSelected() {
        imagePickerCallbacks.onAdditionalActionButtonSelected()
    }

    override fun onBackButtonSelected() {
        imagePickerCallbacks.onBackButtonSelected()
    }

    /**
     * getString throws when the fragment is not attached to a context; that exception is printed
     * and swallowed, so the host gets no error.
     */
    override fun onCaptureFailed() {
        try {
            showInternalError(getString(R.string.ip_camera_error_message))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCropFragmentStart() {
        imagePickerCallbacks.onCropViewShown()
    }

    /**
     * Returns a new object on each call; every report goes through the imagePickerAnalytics getter
     * above.
     */
    override fun getCroppingAnalyticsCallbacks(): CroppingAnalyticsCallbacks {
        return object : CroppingAnalyticsCallbacks {
            override fun reportCropSuccess() {
                imagePickerAnalytics.evnCropSuccess()
            }

            override fun reportResetClicked() {
                imagePickerAnalytics.evnResetClicked()
            }

            override fun reportRetakePic() {
                imagePickerAnalytics.evnRetakeButtonClicked()
            }

            override fun reportRotateClicked() {
                imagePickerAnalytics.evnRotateButtonClicked()
            }

        }
    }

    /**
     * Exceptions thrown by the host are only printed, not reported back as errors.
     */
    override fun onCroppingCompleted(croppedImageUri: Uri) {
        try {
            imagePickerCallbacks.onImagePickerImageReady(croppedImageUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCroppingError(message: String) {
        showInternalError(message)
    }

    override fun onCroppingProcessingEnded() {
        imagePickerCallbacks.onImagePickerProgressEnded()
    }

    override fun onCroppingProcessingStarted() {
        imagePickerCallbacks.onImagePickerProgressStarted()
    }

    /**
     * The gallery is added by tag with no container and no back stack entry, so the camera stays
     * in place and a back press does not remove it.
     */
    override fun onGallerySelected() {
        try {
            childFragmentManager.commit {
                add(GalleryFragment.newInstance(), GALLERY_FRAGMENT_TAG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With the gallery first there is no screen left to return to, so the activity ends; otherwise
     * the tagged gallery fragment is removed, and nothing happens if it is not found.
     */
    override fun onImagePickFromGalleryCanceled() {
        try {
            if (initGalleryFirst) {
                requireActivity().finish()
            } else {
                childFragmentManager.findFragmentByTag(GALLERY_FRAGMENT_TAG)?.let { fr ->
                    childFragmentManager.commit {
                        remove(fr)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any failure while starting cropping or notifying the host is printed and sent to the host as
     * its message, or its toString when the message is null.
     */
    override fun onImagePickedFromGallery(imageUri: Uri) {
        try {
            handleImage(imageUri)
        } catch (e: Exception) {
            e.printStackTrace()
            showInternalError(e.message ?: e.toString())
        }

    }

    /**
     * Camera path: the saved image goes through the same handling as a gallery pick and also
     * carries the upload flag.
     */
    override fun onImageSaved(imageUri: Uri, shouldUpload: Boolean) {
        try {
            handleImage(imageUri, shouldUpload)
        } catch (e: Exception) {
            e.printStackTrace()
            showInternalError(e.message ?: e.toString())
        }

    }

    override fun onKeyboardSelected() {
        imagePickerCallbacks.onKeyboardSelected()
    }

    override fun onMathKeyboardSelected() {
        imagePickerCallbacks.onMathKeyboardSelected()
    }

    override fun onMicrophoneSelected() {
        imagePickerCallbacks.onMicrophoneSelected()
    }

    override fun onPermissionsDenied() {
        imagePickerCallbacks.onPermissionsDenied()
    }

    companion object {
        private const val ARG_IMAGE_PICKER_CONFIGURATION = "ARG_IMAGE_PICKER_CONFIGURATION"

        // Opens the gallery instead of the camera as the first screen
        private const val INITIAL_FRAGMENT_GALLERY = "INITIAL_FRAGMENT_GALLERY"

        /**
         * Lets onImagePickFromGalleryCanceled find the gallery fragment, which has no container id
         * to look it up by.
         */
        private const val GALLERY_FRAGMENT_TAG = "GALLERY_FRAGMENT_TAG"

        /**
         * Values go into the arguments bundle, so onCreate reads them again after the fragment is
         * recreated.
         */
        fun newInstance(
            configuration: CameraConfiguration,
            initGalleryFirst: Boolean = false
        ): ImagePickerFragment = ImagePickerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_IMAGE_PICKER_CONFIGURATION, configuration)
                putBoolean(INITIAL_FRAGMENT_GALLERY, initGalleryFirst)
            }
        }
    }
}
