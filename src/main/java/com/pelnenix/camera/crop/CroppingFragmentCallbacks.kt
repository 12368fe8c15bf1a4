/*
 * The hosting parent fragment or activity implements this. It receives crop progress, the result
 * URI or an error message, and supplies the analytics hooks.
 */
package com.pelnenix.camera.crop

import android.net.Uri

interface CroppingFragmentCallbacks {
    fun onCropFragmentStart()
    fun onCroppingError(errorMessage: String)
    fun onCroppingCompleted(imageUri: Uri)
    fun onCroppingProcessingEnded()
    fun onCroppingProcessingStarted()
    fun getCroppingAnalyticsCallbacks(): CroppingAnalyticsCallbacks
}
