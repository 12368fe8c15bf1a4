package com.pelnenix.camera.crop

import android.net.Uri
import java.io.InputStream

/**
 * Opens an input stream for the cropped image at [uri].
 */
class CroppedImageStreamProvider(
    private val fragment: CroppingFragment,
    private val uri: Uri
) : () -> InputStream? {
    /**
     * requireActivity throws if the fragment is not attached, so call this only while attached.
     */
    override fun invoke(): InputStream? {
        return fragment.requireActivity().contentResolver?.openInputStream(uri)
    }
}
