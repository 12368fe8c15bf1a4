package app.more.di

import android.content.Intent
import android.os.Build
import app.dispatch.CallbackAdapter2
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.registry.ServiceFactory
import app.routes.RouteEffect
import app.routes.Screen
import callbacks.RouteCallback
import com.pelnenix.about.AboutActivity
import com.pelnenix.more.MoreItem
import javax.inject.Inject
import javax.inject.Singleton
import lambdas.SharedLambda
import navhost.FragmentDestination
import navigation3.Router

@Singleton
class MoreRouteHandler @Inject constructor(
    val remoteConfigLibraryAPI: ServiceFactory,
) : DeepLinkHandler(feature = RouteFeature.FEATURE) {
    /**
     * Every matched MoreItem case returns true, even when nothing is launched. Any other route
     * returns false.
     */
    override fun handle(router: Router, route: Route): Boolean = when (route) {
        is MoreItem.MoreItemFirst -> {
            router.launch(
                RouteEffect.create(content = { context -> Intent(context, AboutActivity::class.java) })
            )
            true
        }

        is MoreItem.MoreItemFourth -> {
            router.launch(
                RouteEffect.create(content = SharedLambda(2))
            )
            true
        }

        is MoreItem.MoreItemSixth -> {
            // Only this case opens a Screen rather than a RouteEffect, and it passes the handler
            // itself to its callback.
            router.launch(
                Screen.create(content = { (this as FragmentDestination).fragmentProvider.newInstance() })
            )
            true
        }

        is MoreItem.MoreItemFifth -> {
            router.launch(
                RouteEffect.create(content = CallbackAdapter2(5))
            )
            true
        }

        is MoreItem.MoreItemSecond -> {
            // Below Android 13 (TIRAMISU) nothing launches, yet the route still counts as handled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) router.launch(
                RouteEffect.create(content = com.google.android.gms.internal.mlkit_common.a_2())
            )
            true
        }

        is MoreItem.MoreItemThird -> {
            router.launch(
                RouteEffect.create(content = RouteCallback())
            )
            true
        }

        else -> false
    }
}
