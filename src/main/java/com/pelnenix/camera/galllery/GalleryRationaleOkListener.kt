/*
 * Positive-button handler for the rationale dialog, which logs the choice and asks for the storage
 * permission.
 */
package com.pelnenix.camera.galllery

import android.Manifest
import android.content.DialogInterface
import androidx.fragment.app.Fragment

internal class GalleryRationaleOkListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        (fragment as GalleryFragment).apply {
            imagePickerAnalytics.evnGalleryRationaleDialogOk()
            imagePickerAnalytics.evnGalleryPermissionDisplay()
            // The result goes to GalleryFragment.handlePermissionResult, which opens the picker or
            // the settings dialog.
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }
}
