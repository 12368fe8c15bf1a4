/*
 * When the app initializes, registers the route handlers of the qna, more, auth, device, terms,
 * content-access, home, search, camera and chat features in the router's routing table. Most
 * handlers are injected directly; the qna, search and chat handlers come from their feature APIs.
 */
package app.routing

import app.config3.InitializationListener
import app.more.di.MoreRouteHandler
import app.router.RouterProvider
import app.routing2.ActivityRouteHandler
import app.search.navigation.RouteHandlerProvider
import chat.core.ChatDependencies
import com.pelnenix.camera.navigation.CameraRouteHandler
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesDeepLinkHandler
import com.pelnenix.contentaccess.impl.tos.TOSRouteHandler
import com.pelnenix.home.HomeStudyRouteHandler
import com.pelnenix.qna.api.QnaAPI
import contentaccess.navigation.ContentAccessRouteHandler
import javax.inject.Inject

/**
 * Every dependency is a handler or a source of one, so the injector must provide all eleven before
 * this initializer can be built.
 */
class RouteHandlerInitializer @Inject constructor(
    private val navigationLibraryAPI: RouterProvider,
    private val qnaFeatureAPI: QnaAPI,
    private val moreRouteHandler: MoreRouteHandler,
    private val homeRouteHandler: HomeStudyRouteHandler,
    private val authRouteHandler: ActivityRouteHandler,
    private val myDeviceRouteHandler: MyDevicesDeepLinkHandler,
    private val tosRouteHandler: TOSRouteHandler,
    private val contentAccessRouteHandler: ContentAccessRouteHandler,
    private val searchFeatureAPI: RouteHandlerProvider,
    private val cameraRouteHandler: CameraRouteHandler,
    private val chatFeatureAPI: ChatDependencies,
) : InitializationListener {
    /**
     * Each call hands all ten handlers, in this order, to addHandlers on the table that
     * getRoutingTable returns.
     */
    override fun initialize() {
        navigationLibraryAPI.getRoutingTable().apply {
            addHandlers(qnaFeatureAPI.routeHandler)
            addHandlers(moreRouteHandler)
            addHandlers(authRouteHandler)
            addHandlers(myDeviceRouteHandler)
            addHandlers(tosRouteHandler)
            addHandlers(contentAccessRouteHandler)
            addHandlers(homeRouteHandler)
            addHandlers(searchFeatureAPI.routeHandler)
            addHandlers(cameraRouteHandler)
            addHandlers(chatFeatureAPI.getRouteHandler())
        }
    }
}
