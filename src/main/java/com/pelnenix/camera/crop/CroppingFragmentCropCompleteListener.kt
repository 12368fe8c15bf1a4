/*
 * Receives the crop view's completion callback and passes the cropped bitmap, its source URI and a
 * lazy opener for that URI to the fragment's view model, or reports an error when either one is
 * missing.
 */
package com.pelnenix.camera.crop

import com.canhub.cropper.CropImageView

class CroppingFragmentCropCompleteListener(
    private val fragment: CroppingFragment
) : CropImageView.OnCropImageCompleteListener {
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        fragment.apply {
            if (result.bitmap != null && result.originalUri != null) {
                val originalUri = result.originalUri!!
                // The lambda opens a new stream each time it is called, so the helper can read the
                // source file's leading bytes after cropping.
                viewModel.handleCroppedBitmap(
                    requireContext(),
                    result.bitmap!!,
                    originalUri
                ) { requireContext().contentResolver.openInputStream(originalUri) }
            } else {
                viewModel.handleError()
            }
        }
    }
}
