/*
 * Negative-button handler for the rationale dialog, which logs the cancel and then reports it as
 * an image picker error to the nearest ImagePickerCallbacks parent.
 */
package com.pelnenix.camera.galllery

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.pelnenix.camera.imagepicker.ImagePickerCallbacks
import com.pelnenix.utils.findParent

internal class GalleryRationaleCancelListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        (fragment as GalleryFragment).apply {
            imagePickerAnalytics.evnGalleryRationaleDialogCancel()
            // Nothing is reported when findParent returns null.
            findParent(this, ImagePickerCallbacks::class.java)?.let {
                it.onImagePickerError("User canceled permission dialog")
            }
        }
    }
}
