/*
 * Handles deep links to the my-devices screen. A DeviceSource.MyDeviceActivity route starts
 * MyDevicesActivity with the route's source and result type, and this handler turns down any other
 * route.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.mydevices.DeviceSource
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen

@Singleton
class MyDevicesDeepLinkHandler @Inject constructor(

) : DeepLinkHandler(RouteFeature.FEATURE) {

    override fun handle(router: Router, route: Route): Boolean {
        return when (route) {
            is DeviceSource.MyDeviceActivity -> {
                router.navigateTo(
                  ActivityScreen { context -> MyDevicesActivity.createIntent(context, route.source, route.resultType) },
                )
                // Returning true reports that this handler took the route, and false reports that
                // it did not.
                true
            }
            else -> false
        }
    }
}
