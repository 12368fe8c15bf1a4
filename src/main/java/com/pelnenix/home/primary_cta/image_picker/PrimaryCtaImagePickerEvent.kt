/*
 * Events from the image picker: a ready image URI, an error message, or a return to idle.
 */
package com.pelnenix.home.primary_cta.image_picker

import android.net.Uri

sealed class PrimaryCtaImagePickerEvent {

    class ImagePickerImageReady(val uri: Uri) : PrimaryCtaImagePickerEvent()
    class ImagePickerError(val error: String) : PrimaryCtaImagePickerEvent()
    object ImagePickerIdle : PrimaryCtaImagePickerEvent()
}
