/*
 * Shows a CameraX preview from the back camera and saves a photo to a JPEG file when the capture
 * button is tapped, then hands the file URI to a parent that implements CameraFragmentCallbacks.
 * onViewCreated reads the CameraConfiguration from the arguments and finds the callback target. It
 * then either asks for camera permission at once or, when showBalloon is true, first shows a popup
 * whose dismissal does so. With permission held, startCamera binds the preview and capture use
 * cases, and only then does setupCameraControls wire up pinch zoom, flash cycling and capture,
 * because those read the bound camera. A denied permission shows a settings prompt, and onResume
 * checks the permission again on return from settings.
 */
package com.pelnenix.camera.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.pelnenix.camera.R
import com.pelnenix.camera.camera.analytics.CameraInputChangesOptions
import com.pelnenix.camera.camera.analytics.CameraXAnalytics
import com.pelnenix.camera.config.CameraConfiguration
import com.pelnenix.camera.config.FlashMode
import com.pelnenix.camera.databinding.FragmentCameraxCaptureBinding
import com.pelnenix.camera.imagepicker.ImagePickerAnalytics
import com.pelnenix.camera.util.openAppSettings
import com.pelnenix.common.viewBinding
import com.pelnenix.utils.clickWithDebounce
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class CameraXFragment :
    Hilt_CameraXFragment(R.layout.fragment_camerax_capture) {
    @Inject lateinit var cameraAnalytics: CameraXAnalytics

    var imagePickerAnalytics: ImagePickerAnalytics? = null
    private lateinit var cameraFragmentCallbacks: CameraFragmentCallbacks
    private var orientationListener: OrientationEventListener? = null
    /**
     * Stays null until the first successful bind in startCamera, so the orientation listener and
     * the capture button do nothing before then.
     */
    var imageCapture: ImageCapture? = null
    /**
     * Assigned only by bindToLifecycle, so reading it earlier (as updateFlashButton and the zoom
     * listener do) throws UninitializedPropertyAccessException.
     */
    lateinit var camera: Camera
    private lateinit var outputDirectory: File
    private var cameraExecutor: ExecutorService? = null
    private lateinit var consumerRequiredConfiguration: CameraConfiguration
    private lateinit var flashMode: FlashMode

    /**
     * Set when the user leaves for app settings, so that the next onResume checks the camera
     * permission again exactly once.
     */
    private var awaitingSettingsReturn = false

    val binding by viewBinding(FragmentCameraxCaptureBinding::bind)

    /**
     * Kept across pinch gestures so each gesture scales from the last applied ratio, not from 1.
     */
    private var zoomRatio = 1.0f

    /**
     * Registered during field initialization because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultListener(this),
        )

    companion object {
        private const val ARG_IMAGE_PICKER_CONFIGURATION =
            "ARG_IMAGE_PICKER_CONFIGURATION"

        private const val CAMERA_SETTINGS_REQUEST_CODE = 10

        // Passes the configuration through the arguments bundle, so it can be read again in
        // onViewCreated after the fragment is recreated.
        @JvmStatic
        fun newInstance(configuration: CameraConfiguration): CameraXFragment =
            CameraXFragment().apply {
                arguments =
                    bundleOf(ARG_IMAGE_PICKER_CONFIGURATION to configuration)
            }
    }

    /**
     * Hides the permission prompt, then asynchronously obtains the process-wide camera provider.
     * The binding work runs in a listener on the main thread.
     */
    private fun startCamera() {
        binding.cameraPermissionsContainer.visibility = View.GONE
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

        cameraProviderFuture.addListener({
            // The provider may arrive after the fragment has stopped, and binding then would
            // attach use cases to a lifecycle that is winding down.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            // The capture use case is configured from the current on-screen size of the
            // viewfinder.
            val size = Size(binding.viewFinder.width, binding.viewFinder.height)
            imageCapture = toImageCapture(consumerRequiredConfiguration, size).build()
            try {
                // Earlier use cases are released before binding, and the camera is tied to the
                // fragment view's lifecycle.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    preview,
                    imageCapture,
                )
                // This must run after the bind because it reads camera, and it runs again on every
                // successful bind.
                setupCameraControls()
            } catch (e: Exception) {
                // Any bind failure, such as no back camera, is reported to the parent as a capture
                // failure.
                cameraFragmentCallbacks.onCaptureFailed()
            }
        }, ContextCompat.getMainExecutor(requireActivity()))
    }

    /**
     * Hides the button entirely on devices without a flash unit. Otherwise the icon reflects the
     * current mode.
     */
    private fun updateFlashButton() {
        if (!camera.cameraInfo.hasFlashUnit()) {
            binding.flashButton.visibility = View.GONE
        } else {
            binding.flashButton.setImageResource(
                when (flashMode) {
                    FlashMode.FLASH_AUTO -> R.drawable.src_ic_flash_auto
                    FlashMode.FLASH_OFF -> R.drawable.src_ic_flash_off
                    FlashMode.FLASH_ALWAYS -> R.drawable.src_ic_flash_on
                },
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created once per attach but only listens between onStart and onStop.
        orientationListener =
            object : OrientationEventListener(context) {
                override fun onOrientationChanged(orientation: Int) {
                    // ORIENTATION_UNKNOWN is reported when the device lies flat, and the last
                    // rotation is kept.
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return
                    }
                    val imageCapture = imageCapture ?: return

                    // The device angle is mapped to the opposite display rotation in 90° sectors
                    // centred on 0, 90, 180 and 270. For example, 100° gives ROTATION_270, 200°
                    // gives ROTATION_180, and both 320° and 30° fall through to ROTATION_0.
                    val newRotation =
                        when (orientation) {
                            in 45..134 -> Surface.ROTATION_270
                            in 135..224 -> Surface.ROTATION_180
                            in 225..314 -> Surface.ROTATION_90
                            else -> Surface.ROTATION_0
                        }

                    // ImageCapture.setTargetRotation keeps the capture's rotation (and its crop
                    // aspect ratio) in step with the device.
                    imageCapture.targetRotation = newRotation
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor is created in setupCameraControls, so it is null if the camera never bound.
        cameraExecutor?.shutdown()
    }

    override fun onResume() {
        // The flag is cleared before the check, so a later resume unrelated to settings does not
        // trigger a second result.
        if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false
            val isGranted =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED

            handlePermissionResult(isGranted)
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        orientationListener?.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationListener?.disable()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment is preferred over the activity. If neither implements the interface,
        // the fragment fails at once instead of on the first button tap.
        cameraFragmentCallbacks =
            (parentFragment as? CameraFragmentCallbacks)
                ?: (requireActivity() as? CameraFragmentCallbacks)
                        ?: throw ClassCastException(
                            "Parent must implement CameraFragmentCallbacks",
                        )
        imagePickerAnalytics = cameraFragmentCallbacks.imagePickerAnalytics

        // On API 33 and later the type-safe getParcelable is used, and older versions cast the
        // result. Missing arguments or a value of the wrong type both fall back to a default
        // CameraConfiguration.
        consumerRequiredConfiguration =
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        ARG_IMAGE_PICKER_CONFIGURATION,
                        CameraConfiguration::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(
                        ARG_IMAGE_PICKER_CONFIGURATION,
                    ) as? CameraConfiguration
                }
            } ?: CameraConfiguration()

        // onViewCreated can run again for the same instance when the view is recreated, and this
        // keeps the mode the user chose instead of resetting it to the configured one.
        if (!::flashMode.isInitialized) {
            flashMode = consumerRequiredConfiguration.flashMode
        }

        binding.cameraHintTextView.text = consumerRequiredConfiguration.cropHintText
        imagePickerAnalytics?.evnImagePickerViewed()

        // A null showBalloon counts as false here, so the camera or the permission request starts
        // immediately.
        if (consumerRequiredConfiguration.showBalloon != true) {
            val hasCameraPermission =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            if (hasCameraPermission) {
                startCamera()
            } else {
                imagePickerAnalytics?.evnCameraPermissionDisplay()
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        with(binding.bottomActions) {
            galleryButton.clickWithDebounce {
                imagePickerAnalytics?.evnGalleryButtonClicked()
                cameraFragmentCallbacks.onGallerySelected()
                cameraAnalytics.reportChangeInput(CameraInputChangesOptions.GALLERY)
            }
            keyboardButton.clickWithDebounce {
                cameraFragmentCallbacks.onKeyboardSelected()
                cameraAnalytics.reportChangeInput(CameraInputChangesOptions.KEYBOARD)
            }
            mathButton.clickWithDebounce {
                cameraFragmentCallbacks.onMathKeyboardSelected()
                cameraAnalytics.reportChangeInput(CameraInputChangesOptions.MATH)
            }
            microphontButton.clickWithDebounce {
                cameraFragmentCallbacks.onMicrophoneSelected()
                cameraAnalytics.reportChangeInput(CameraInputChangesOptions.MICROPHONE)
            }
        }

        // When the popup is shown, starting the camera or asking for permission is deferred until
        // one of the popup's three views is tapped.
        val showPopup = consumerRequiredConfiguration.showBalloon == true

        if (showPopup) {
            // Any of the three closes the popup and its foreground.
            val listener = View.OnClickListener {
                binding.firstTimePopup.visibility = View.GONE
                binding.foreground.visibility = View.GONE
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    startCamera()
                } else {
                    imagePickerAnalytics?.evnCameraPermissionDisplay()
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            // Starts fully transparent so the 300 ms animation fades the popup in.
            binding.firstTimePopup.alpha = 0f
            binding.firstTimePopup.isVisible = true
            binding.firstTimePopup.animate().alpha(1f).setDuration(300)
            binding.foreground.setOnClickListener(listener)
            binding.closePopupButton.setOnClickListener(listener)
            binding.cameraFirstViewPopupCta.setOnClickListener(listener)
        } else {
            binding.firstTimePopup.isVisible = false
        }

        // The foreground is shown only together with the popup, so that tapping it can dismiss the
        // popup.
        binding.foreground.isVisible = binding.firstTimePopup.isVisible
    }

    /**
     * Expects camera to be bound already. Besides the controls, it resolves the output directory
     * and creates the executor.
     */
    fun setupCameraControls() {
        updateFlashButton()
        val listener =
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // The gesture factor is compounded onto the stored ratio. For example, 2.0 ×
                    // 1.5 gives 3.0 before clamping.
                    zoomRatio *= detector.getScaleFactor()
                    var currentZoom = zoomRatio
                    // When the zoom state has no value yet, the maximum is taken as 1, which pins
                    // the zoom at 1.
                    val maxZoom =
                        camera.cameraInfo
                            .zoomState
                            .value
                            ?.maxZoomRatio ?: 1f
                    if (zoomRatio > maxZoom) {
                        currentZoom = maxZoom
                    }
                    // Together with the check above, this clamps the ratio to the range from 1 to
                    // maxZoom. For example, 3.0 with a maximum of 2.5 becomes 2.5, and 1.0 × 0.8
                    // becomes 1.0.
                    zoomRatio = if (1f < currentZoom) currentZoom else 1f

                    camera.cameraControl.setZoomRatio(zoomRatio)
                    binding.zoomLevel.text = zoomRatio.toString()
                    return true
                }
            }

        // Pass the touch events from the preview to the zoom state provider
        binding.viewFinder.setOnTouchListener(ScaleGestureTouchListener(ScaleGestureDetector(requireContext(), listener)))
        binding.bottomActions.captureButton.clickWithDebounce {
            // AUTO counts as flash on for the analytics event, not only ALWAYS.
            val isFlashOn = ::flashMode.isInitialized && (flashMode == FlashMode.FLASH_ALWAYS || flashMode == FlashMode.FLASH_AUTO)
            cameraAnalytics.reportPictureButtonClicked()
            imagePickerAnalytics?.evnPictureButtonClicked(isFlashOn)

            // The millisecond timestamp gives each capture its own name in outputDirectory. That
            // directory is assigned further down in this method but is read only when the button
            // is clicked.
            val photoFile = File(outputDirectory, "camera_${System.currentTimeMillis()}.jpg")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            // If imageCapture is null, nothing is taken and neither callback runs. Both callbacks
            // are delivered on the main thread.
            imageCapture?.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(requireActivity()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        cameraFragmentCallbacks.onCaptureFailed()
                    }

                    override fun onImageSaved(
                        output: ImageCapture.OutputFileResults,
                    ) {
                        // The URI points at the file written above, and this is the only path that
                        // reports a saved image.
                        val imageUri = photoFile.toUri()
                        cameraFragmentCallbacks.onImageSaved(imageUri, true)
                    }
                },
            )
        }
        // The mode cycles OFF → AUTO → ALWAYS → OFF. The field, capture use case and icon change here.
        binding.flashButton.setOnClickListener {
            val nextFlashMode =
                when (flashMode) {
                    FlashMode.FLASH_OFF -> FlashMode.FLASH_AUTO
                    FlashMode.FLASH_AUTO -> FlashMode.FLASH_ALWAYS
                    FlashMode.FLASH_ALWAYS -> FlashMode.FLASH_OFF
                }
            flashMode = nextFlashMode
            imageCapture?.flashMode = toImageCaptureState(nextFlashMode)

            updateFlashButton()
        }
        // A package-named subfolder is created under the configured directory or, if none is
        // configured, under the first external media directory. If there is no media directory, or
        // the folder does not exist after mkdirs, the app's internal filesDir is used.
        outputDirectory =
            consumerRequiredConfiguration.outputDirectory.let {
                if (it == null) {
                    requireActivity().externalMediaDirs.firstOrNull()?.let { mediaDir ->
                        File(mediaDir, requireActivity().packageName).apply { mkdirs() }
                    }
                } else {
                    File(it, requireActivity().packageName).apply { mkdirs() }
                }
            }.takeIf { it?.exists() == true } ?: requireActivity().filesDir

        // A new single-thread executor is created on each call, and onDestroy shuts down the one
        // held last.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Used both for the launcher result and after returning from settings. A grant starts the
     * camera, and a denial shows the settings prompt.
     */
    fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            imagePickerAnalytics?.evnCameraPermissionGrant()
            startCamera()
        } else {
            imagePickerAnalytics?.evnCameraPermissionDeny()
            imagePickerAnalytics?.evnCameraRationaleDialogDisplay()
            // The prompt stays visible until startCamera hides it after a later grant.
            binding.cameraPermissionsContainer.visibility = View.VISIBLE
            binding.cameraPermissionsActionButton.clickWithDebounce {
                imagePickerAnalytics?.evnCameraSettingsDialogGoToSettings()
                // Set before leaving so that onResume knows to check the permission again on
                // return.
                awaitingSettingsReturn = true
                openAppSettings(requireActivity(), CAMERA_SETTINGS_REQUEST_CODE)
            }
            // The parent is told about the denial even though the in-fragment prompt remains
            // available.
            cameraFragmentCallbacks.onPermissionsDenied()
        }
    }
}
