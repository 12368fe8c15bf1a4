/*
 * Contract a parent activity or fragment implements to receive gallery results and supply
 * analytics.
 */
package com.pelnenix.camera.galllery

import android.net.Uri
import com.pelnenix.camera.imagepicker.ImagePickerAnalytics

internal interface GalleryFragmentCallbacks {
    fun onImagePickedFromGallery(uri: Uri)
    fun onImagePickFromGalleryCanceled()
    val imagePickerAnalytics: ImagePickerAnalytics
}
