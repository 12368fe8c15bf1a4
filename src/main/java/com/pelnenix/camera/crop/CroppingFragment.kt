/*
 * Hosts the crop screen. It reads the configuration and input image from its arguments, loads the
 * image into the crop view, and wires the reset, rotate and done buttons. Crop outcomes arrive as
 * view-model events and are passed on to a host found in onAttach. The host must be resolved in
 * onAttach, before onCreate and onViewCreated use it, and newInstance writes the argument keys
 * that those two methods read back.
 */
package com.pelnenix.camera.crop

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.pelnenix.camera.R
import com.pelnenix.camera.camera.CameraExtras
import com.pelnenix.camera.camera.analytics.CameraXAnalytics
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.databinding.FragmentCroppingBinding
import com.pelnenix.common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CroppingFragment : Hilt_CroppingFragment() {

    /**
     * Both are lateinit and are set in onAttach, so reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var croppingFragmentCallbacks: CroppingFragmentCallbacks
    internal lateinit var croppingAnalyticsCallbacks: CroppingAnalyticsCallbacks

    @Inject
    lateinit var cameraAnalytics: CameraXAnalytics

    /**
     * Binds the layout that onCreateView inflates.
     */
    internal val binding by viewBinding(FragmentCroppingBinding::bind)

    internal val viewModel: CroppingFragmentViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the interface takes priority over the activity. If
        // neither implements it, attaching fails with ClassCastException.
        croppingFragmentCallbacks = parentFragment as? CroppingFragmentCallbacks
            ?: (requireActivity() as? CroppingFragmentCallbacks)
                    ?: throw ClassCastException("Parent must implement CroppingFragmentCallbacks")
        croppingAnalyticsCallbacks = croppingFragmentCallbacks.getCroppingAnalyticsCallbacks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the value is read through CameraExtras, and older versions read the
        // literal key that newInstance writes. Missing arguments or a value of another type fall
        // back to a default CameraConfiguration().
        val configuration = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CameraExtras.getImagePickerConfiguration(it) as? CameraConfiguration
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("ARG_IMAGE_PICKER_CONFIGURATION") as? CameraConfiguration
            }
        } ?: CameraConfiguration()

        viewModel.configure(configuration)

        // The fragment itself is the lifecycle owner here, not its view, so events are observed
        // across view recreation. A null content value falls through to the no-op branch.
        viewModel.croppingEvents.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is CroppingEvents.ImagePersisted -> {
                    // In both outcomes, processing-ended is reported before the result or the
                    // error.
                    croppingFragmentCallbacks.onCroppingProcessingEnded()
                    croppingFragmentCallbacks.onCroppingCompleted(Uri.fromFile(content.outputFile))
                }
                CroppingEvents.Error -> {
                    croppingFragmentCallbacks.onCroppingProcessingEnded()
                    // The host always gets the same generic string resource, and no detail from
                    // the event.
                    croppingFragmentCallbacks.onCroppingError(getString(R.string.ip_general_cropping_error))
                }
                CroppingEvents.ProcessingStarted -> {
                    croppingFragmentCallbacks.onCroppingProcessingStarted()
                }
                null -> Unit
            }
        }

        val activity = activity as? AppCompatActivity
        // The callback is tied to this fragment's lifecycle. It removes itself before calling
        // onBackPressed, so the activity's back handling goes to the next callback or to the
        // default behaviour instead of re-entering this one.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    remove()
                    croppingAnalyticsCallbacks.reportRetakePic()
                    this@CroppingFragment.activity?.onBackPressed()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_cropping, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is notified on every view creation, even when no input URI is present.
        croppingFragmentCallbacks.onCropFragmentStart()
        // Without an input URI the method returns here, which leaves the crop view empty and no
        // button listeners set.
        val uri = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CropExtras.getCropInputUri(it) as? Uri
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_CROP_INPUT_URI) as? Uri
            }
        } ?: return

        with(binding) {
            cropImageView.setOnCropImageCompleteListener(CroppingFragmentCropCompleteListener(this@CroppingFragment))
            cropImageView.setImageUriAsync(uri)
            cropImageView.setOnSetImageUriCompleteListener(CroppingFragmentImageLoadListener(this@CroppingFragment))
            resetPictureImageView.setOnClickListener { handleResetPictureViews() }
            rotatePictureImageView.setOnClickListener { handleRotatePictureViews() }
            // The crop window is read at the moment of the click.
            doneButton.setOnClickListener { handleDone(cropImageView.cropRect) }
            cropImageView.setOnSetCropOverlayMovedListener {
                // Clicks on the rotate button are blocked while the overlay reports a null or
                // empty rect. For example, Rect(10, 10, 10, 50) has zero width, so rotation is
                // turned off.
                rotatePictureImageView.isClickable = isRotatePictureEnabled(it)
            }
        }
    }

    /** Puts the crop window back where the image loaded with it. */
    private fun handleResetPictureViews() {
        // The analytics report comes before the view action.
        croppingAnalyticsCallbacks.reportResetClicked()
        binding.cropImageView.resetCropRect()
    }

    /** Turns the image by one rotation step. */
    private fun handleRotatePictureViews() {
        croppingAnalyticsCallbacks.reportRotateClicked()
        // Each press adds ROTATION_STEP_ANGLE, so four presses add 360 degrees.
        binding.cropImageView.rotateImage(ROTATION_STEP_ANGLE)
    }

    /** Crops to the window the user set ([cropRect]); the result arrives in CroppingFragmentCropCompleteListener. */
    private fun handleDone(cropRect: Rect?) {
        // Success is reported at the tap, before the asynchronous crop completes.
        croppingAnalyticsCallbacks.reportCropSuccess()
        binding.cropImageView.croppedImageAsync()
    }

    /** Rotating is offered while the crop window holds an area. */
    private fun isRotatePictureEnabled(cropRect: Rect?): Boolean = cropRect != null && !cropRect.isEmpty

    companion object {
        const val ARG_CROP_INPUT_URI = "ARG_CROP_INPUT_URI"
        /**
         * This key is only present in the arguments when the caller passes a non-null
         * isCameraCrop.
         */
        const val IS_CAMERA_CROP = "is_camera_crop"

        /** Degrees the image is rotated per step */
        const val ROTATION_STEP_ANGLE = 90

        fun newInstance(
            configuration: CameraConfiguration,
            inputUri: Uri,
            isCameraCrop: Boolean? = null
        ): CroppingFragment {
            val fragment = CroppingFragment()
            Bundle().apply {
                // This is the same literal key that onCreate reads below API 33.
                putParcelable("ARG_IMAGE_PICKER_CONFIGURATION", configuration)
                putParcelable(ARG_CROP_INPUT_URI, inputUri)
                // A null isCameraCrop leaves the key absent rather than storing false.
                isCameraCrop?.let {
                    putBoolean(IS_CAMERA_CROP, isCameraCrop)
                }
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
