/*
 * Declares the camera routes as a sealed class of Route.
 */
package com.pelnenix.camera.navigation

import app.navigation4.Route

sealed class CameraRoute : Route {
    /**
     * Target defaults to CAMERA, and isTestVariant stays null unless the caller sets it.
     */
    data class CameraScreen(
        val target: ImagePickerTarget = ImagePickerTarget.CAMERA,
        val behavior: ImagePickerBehavior,
        val isTestVariant: Boolean? = null
    ) : CameraRoute()
}
