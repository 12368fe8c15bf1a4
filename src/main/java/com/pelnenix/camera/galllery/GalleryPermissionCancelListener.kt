/*
 * Negative-button handler for the permission-denied dialog, which reports the cancel as an image
 * picker error.
 */
package com.pelnenix.camera.galllery

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.pelnenix.camera.imagepicker.ImagePickerCallbacks
import com.pelnenix.utils.findParent

internal class GalleryPermissionCancelListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        (fragment as GalleryFragment).apply {
            // If findParent returns null, the click ends without any report.
            findParent(this, ImagePickerCallbacks::class.java)?.let {
                it.onImagePickerError("User canceled permission dialog")
            }
        }
    }
}
