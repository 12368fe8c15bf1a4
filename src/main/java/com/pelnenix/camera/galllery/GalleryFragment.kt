package com.pelnenix.camera.galllery

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelnenix.camera.imagepicker.ImagePickerAnalytics
import com.pelnenix.uicomponents.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class GalleryFragment : Hilt_GalleryFragment() {

    private lateinit var callbacks: GalleryFragmentCallbacks

    lateinit var imagePickerAnalytics: ImagePickerAnalytics
    /**
     * Holds the picker result until onResume. The result callback only stores it, so the work is
     * posted after the fragment has resumed.
     */
    private var pendingResultRunnable: Runnable? = null
    /**
     * GalleryDialogClickListener sets this just before opening app settings. onResume clears it
     * and rechecks the permission once on return.
     */
    var returnedFromSettings = false

    /**
     * GetContent gives a null uri when the user backs out of the picker, and it is passed to the
     * runnable as it is.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        pendingResultRunnable = Runnable {
            // A null Uri means the pick was cancelled.
            if (uri != null) {
                callbacks.onImagePickedFromGallery(uri)
            } else {
                callbacks.onImagePickFromGalleryCanceled()
            }
        }
    }

    /**
     * Registered at construction because launchers must be registered before the fragment is
     * created. It is left public so GalleryRationaleOkListener can launch it.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        handlePermissionResult(it)
    }

    /**
     * The activity is checked before the parent fragment, so if both implement
     * GalleryFragmentCallbacks the activity is used. If neither does, this throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // check if the parent activity (or maybe parent fragment) implements the callback
        callbacks = requireActivity() as? GalleryFragmentCallbacks
            ?: parentFragment as? GalleryFragmentCallbacks
                    ?: throw ClassCastException("One of the parents must implement GalleryFragmentCallbacks")
        // Analytics comes from the host, so it is ready before onCreate fires any event.
        imagePickerAnalytics = callbacks.imagePickerAnalytics
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // On API 33+ no storage permission is requested and the picker opens directly. This runs
        // only on the first creation, not after recreation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && savedInstanceState == null) {
            pickImageLauncher.launch("image/*")
            return
        }


        // After recreation the permission flow is not restarted, and the registered launchers
        // still deliver results to the new instance.
        if (savedInstanceState != null) {
            return
        }

        // check if the storage permission is granted
        val galleryPermission = Manifest.permission.READ_EXTERNAL_STORAGE
        val permission = ContextCompat.checkSelfPermission(requireContext(), galleryPermission)

        if (permission == PackageManager.PERMISSION_GRANTED) {
            // if the storage permission is granted, open the gallery
            pickImageLauncher.launch("image/*")
            return
        }


        // This is true only after an earlier denial without "don't ask again". A permanent denial
        // falls through to the launch below, whose result then leads to the settings dialog.
        if (shouldShowRequestPermissionRationale(galleryPermission)) {
            // if the user did not check the don't ask me again checkbox, show a permission rationale
            imagePickerAnalytics.evnGalleryRationaleDialogDisplay()

            AlertDialog.Builder(requireActivity(), R.style.Theme_Horizon_SystemDialog).apply {
                setTitle(
                    getString(
                        com.pelnenix.camera.R.string.ip_storage_permissions_dialog_title,
                        getString(com.pelnenix.camera.R.string.app_name)
                    )
                )
                setMessage(com.pelnenix.camera.R.string.ip_storage_permissions_dialog_text)
                setPositiveButton(getString(com.pelnenix.camera.R.string.ok), GalleryRationaleOkListener(this@GalleryFragment))
                setNegativeButton(com.pelnenix.camera.R.string.cancel, GalleryRationaleCancelListener(this@GalleryFragment))
            }.create().apply {
                // Not cancelable, so the flow only continues through OK (request the permission)
                // or Cancel (report an error to the picker).
                setCancelable(false)
                show()
            }

            return
        }

        // if it is the first time asking for a permission, show a permission dialog
        imagePickerAnalytics.evnGalleryPermissionDisplay()
        permissionLauncher.launch(galleryPermission)
    }

    override fun onResume() {
        // Posting defers the result until onResume, including super.onResume, has returned.
        // Clearing it below makes it run only once.
        pendingResultRunnable?.let { runnable -> Handler(Looper.getMainLooper()).post(runnable) }
        pendingResultRunnable = null

        // if the function that triggers permission dialog was called and the settings screen was visited
        // and the user returned to the app, check if the user give the necessary permission from the settings
        if (returnedFromSettings) {
            // Cleared first so that a later resume does not recheck again.
            returnedFromSettings = false
            // On API 33+ the settings round trip changes nothing here, because no storage
            // permission is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val galleryPermission = "android.permission.READ_EXTERNAL_STORAGE"
                val shouldContinue =
                    ContextCompat.checkSelfPermission(requireContext(), galleryPermission) == PackageManager.PERMISSION_GRANTED
                handlePermissionResult(shouldContinue)
            }
        }
        super.onResume()

    }

    /**
     * Granted opens the picker. Denied shows a dialog that either opens app settings or ends the
     * pick with an error.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            imagePickerAnalytics.evnGalleryPermissionGrant()
            pickImageLauncher.launch("image/*")

        } else {

            // if permission is denied, then show an informative dialog
            // with actions to navigate the user to the settings screen or to cancel the image pick process
            imagePickerAnalytics.evnGalleryPermissionDeny()
            imagePickerAnalytics.evnGallerySettingsDialogDisplay()
            AlertDialog.Builder(requireActivity(), R.style.Theme_Horizon_SystemDialog).apply {
                setTitle(
                    getString(
                        com.pelnenix.camera.R.string.ip_storage_permissions_dialog_title,
                        getString(com.pelnenix.camera.R.string.app_name)
                    )
                )
                setMessage(com.pelnenix.camera.R.string.ip_storage_permissions_dialog_text)
                setPositiveButton(getString(com.pelnenix.camera.R.string.ok), GalleryDialogClickListener(this@GalleryFragment))
                setNegativeButton(com.pelnenix.camera.R.string.cancel, GalleryPermissionCancelListener(this@GalleryFragment))
            }.create().apply {
                // Not cancelable, so one of the two buttons always decides between going to
                // settings and stopping.
                setCancelable(false)
                show()
            }
        }
    }

    companion object {

        const val TAG = "GALLERY_FRAGMENT_TAG"

        fun newInstance(): GalleryFragment {
            return GalleryFragment()
        }
    }
}
