/*
 * Shows the barcode scanner screen. It first obtains camera permission, then starts a sweeping
 * scan-line animation. It also binds a CameraX image analysis use case that feeds frames to the
 * barcode analyzer on a single background thread. Results pass through ImageAnalysisResult, which
 * forwards the first outcome to the hosting activity as a BarcodeScannerHost. The resultDelivered
 * flag, reset in onResume, limits delivery to one result per resume. A denied permission opens a
 * dialog leading to app settings, and onResume checks the permission again on return.
 */
package com.pelnenix.camera.barcode_scanner.ui

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.pelnenix.camera.R
import com.pelnenix.camera.barcode_scanner.analyzer.PelnenixBarcodeAnalyzer
import com.pelnenix.camera.barcode_scanner.api.BarcodeScannerHost
import com.pelnenix.camera.databinding.FragmentBarcodeScannerBinding
import com.pelnenix.camera.util.openAppSettings
import com.pelnenix.common.viewBinding
import com.pelnenix.uicomponents.dialogs.PelnenixDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class BarcodeScannerFragment : Hilt_BarcodeScannerFragment(R.layout.fragment_barcode_scanner) {

    internal val binding by viewBinding(FragmentBarcodeScannerBinding::bind)
    /**
     * Created in onCreate and shut down in onDestroy; startCamera dereferences it with !!, so it
     * must run between those two.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Created in onViewCreated and released in onStop; ImageAnalysisResult plays it on a
     * successful scan.
     */
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Set when the settings screen is opened, so that the next onResume checks the permission
     * again.
     */
    private var awaitingSettingsReturn = false

    // Lets only the first scan result through until the fragment is resumed again
    internal val resultDelivered = AtomicBoolean(false)

    /**
     * Registered as a field initializer, because the activity result API requires registration
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        handlePermissionResult(granted)
    }

    companion object {
        fun newInstance(): BarcodeScannerFragment {
            val fragment = BarcodeScannerFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        cameraExecutor?.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        // Resetting here lets a new result through each time the screen returns to the foreground.
        resultDelivered.set(false)
        // Re-check the permission after returning from the app settings screen
        if (awaitingSettingsReturn) {
            awaitingSettingsReturn = false
            handlePermissionResult(
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            )
        }
        super.onResume()
    }

    override fun onStop() {
        mediaPlayer?.release()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.beep)
        // Granted permission starts the camera at once. If a rationale is due, a dialog explains
        // it: OK requests the permission and cancel finishes the activity. Otherwise the system
        // request is launched directly.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                PelnenixDialog(
                    requireContext(),
                    titleText = getString(R.string.ip_camera_permission_rationale_title),
                    messageText = getString(R.string.ip_request_camera_permission_rationale),
                    actionBtnText = getString(android.R.string.ok),
                    actionBtnAction = { permissionLauncher.launch(Manifest.permission.CAMERA) },
                    linkBtnText = getString(android.R.string.cancel),
                    linkBtnAction = {
                        requireActivity().finish()
                    }
                ).show()

            }
            else -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }


    internal fun notifyScanFailed() {
        // The scan line stops before the host is told; an activity that is not a
        // BarcodeScannerHost raises an exception.
        binding.scannerIndicator.clearAnimation()
        (requireActivity() as? BarcodeScannerHost)?.scanFailed()
            ?: throw IllegalArgumentException("BarcodeScannerHost not implemented in activity")
    }


    /**
     * Called from the launcher callback and from onResume after settings. On refusal the dialog's
     * action marks awaitingSettingsReturn and opens app settings, while cancelling finishes the
     * activity.
     */
    private fun handlePermissionResult(granted: Boolean) {
        if (granted) {
            startCamera()
        } else {
            PelnenixDialog(
                requireContext(),
                titleText = getString(R.string.ip_camera_permissions_dialog_title),
                messageText = getString(R.string.ip_camera_permissions_dialog_text),
                actionBtnText = getString(R.string.ip_camera_permissions_go_to_settings),
                actionBtnAction = {
                    awaitingSettingsReturn = true
                    openAppSettings(requireActivity(), 200)
                },
                onCanceledListener = {
                    requireActivity().finish()
                },
            ).show()
        }
    }

    private fun startCamera() {
        binding.scannerIndicator.visibility = View.VISIBLE
        // X stays fixed while the indicator moves from half the parent's height above its laid-out
        // position to half below.
        val myAnim = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
            Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_PARENT, +0.5f
        )

        myAnim.duration = 1500

        // Infinite reverse repeats sweep the line down and back up, 1500 ms per pass, until a
        // result calls clearAnimation.
        myAnim.repeatCount = Animation.INFINITE
        myAnim.repeatMode = Animation.REVERSE
        myAnim.interpolator = AccelerateDecelerateInterpolator()

        binding.scannerIndicator.animation = myAnim
        myAnim.start()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread once the provider future has completed, so get()
        // returns without waiting.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val imageAnalysis = ImageAnalysis.Builder()
                .build()
                .also {
                    // All frames go through the fragment's single-thread executor, so analyze
                    // calls never overlap.
                    it.setAnalyzer(
                        cameraExecutor!!,
                        PelnenixBarcodeAnalyzer(ImageAnalysisResult(this), binding.graphicOverlay)
                    )
                }
            // Removes use cases bound by an earlier call, such as one made before a trip to
            // settings, before binding the new one.
            cameraProvider.unbindAll()
            // Bound to the view lifecycle, so the camera stops when the fragment's view is
            // destroyed.
            cameraProvider.bindToLifecycle(
                viewLifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                imageAnalysis
            )

        }, ContextCompat.getMainExecutor(requireContext()))


    }


}
