/*
 * Positive-button handler for the permission-denied dialog, which logs the choice and sends the
 * user to the app settings screen.
 */
package com.pelnenix.camera.galllery

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.pelnenix.camera.util.openAppSettings

internal class GalleryDialogClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        (fragment as GalleryFragment).apply {

            imagePickerAnalytics.evnGallerySettingsDialogGoToSettings()

            // Set first so that GalleryFragment.onResume, on return, rechecks the storage
            // permission below API 33.
            returnedFromSettings = true
            // open the app settings
            openAppSettings(requireActivity(), REQUEST_CODE_GALLERY_PERMISSION)
        }
    }

    companion object {
        private const val REQUEST_CODE_GALLERY_PERMISSION = 1002
    }
}
