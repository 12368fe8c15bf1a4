/*
 * Hooks the cropping screen calls when the user resets, rotates, goes back or confirms.
 */
package com.pelnenix.camera.crop

interface CroppingAnalyticsCallbacks {
    fun reportResetClicked()
    fun reportRotateClicked()
    fun reportRetakePic()
    fun reportCropSuccess()
}
