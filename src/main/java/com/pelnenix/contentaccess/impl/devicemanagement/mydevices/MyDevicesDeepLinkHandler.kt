package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.mydevices.DeviceSource
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router
import screens.RouteEffect

@Singleton
class MyDevicesDeepLinkHandler @Inject constructor(

) : DeepLinkHandler(RouteFeature.FEATURE) {

    /**
     * Handles only MyDeviceActivitySource routes. Returning false means the route was not handled
     * here.
     */
    override fun handle(router: Router, route: Route): Boolean {
        return when (route) {
            is DeviceSource.MyDeviceActivitySource -> {
                router.navigateTo(
                  RouteEffect { MyDevicesFragment.newInstance(route) },
                )
                true
            }
            else -> false
        }
    }
}
