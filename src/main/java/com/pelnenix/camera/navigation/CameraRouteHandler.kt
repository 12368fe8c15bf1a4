/*
 * Handles camera routes by launching the image picker activity through the router and returns
 * whether it accepted the route.
 */
package com.pelnenix.camera.navigation

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnenix.camera.imagepicker.ImagePickerActivity
import navigation3.Router
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CameraRouteHandler @Inject constructor() : DeepLinkHandler(RouteFeature.FEATURE) {
    /**
     * Any route that is not a CameraRoute is left untouched and yields false.
     */
    override fun handle(router: Router, route: Route): Boolean {
        return when (route) {
            is CameraRoute -> {
                // The when is exhaustive over the sealed class, and gallery mode is passed only
                // when target is GALLERY, so the CAMERA default gives false.
                val effect = when (route) {
                    is CameraRoute.CameraScreen -> ActivityScreen { context ->
                        ImagePickerActivity.getIntent(context, route.target == ImagePickerTarget.GALLERY, route.behavior, route.isTestVariant)
                    }
                }
                // Navigates to the activity screen, then returns true to mark the route handled.
                router.navigateTo(effect)
                true
            }
            else -> false
        }
    }
}
