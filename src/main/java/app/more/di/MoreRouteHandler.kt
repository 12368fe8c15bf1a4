package app.more.di

import android.content.Intent
import android.os.Build
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.registry.ServiceFactory
import app.routes.Screen
import callbacks.RouteCallback
import com.pelnenix.about.AboutActivity
import com.pelnenix.more.MoreItem
import com.pelnenix.ui.backdoor.BackdoorActivity
import com.pelnenix.more.myaccount.MyAccountActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject
import javax.inject.Singleton
import navhost.FragmentDestination
import navigation3.Router

@Singleton
class MoreRouteHandler @Inject constructor(
    val remoteConfigLibraryAPI: ServiceFactory,
) : DeepLinkHandler(level = RouteFeature.FEATURE) {
    /**
     * Every matched MoreItem case returns true, even when nothing is launched. Any other route
     * returns false.
     */
    override fun handle(router: Router, route: Route): Boolean = when (route) {
        is MoreItem.MoreItemFirst -> {
            router.navigateTo(
                ActivityScreen(intentCreator = { context -> Intent(context, AboutActivity::class.java) })
            )
            true
        }

        is MoreItem.MoreItemFourth -> {
            router.navigateTo(
                ActivityScreen(intentCreator = { context -> Intent(context, BackdoorActivity::class.java) })
            )
            true
        }

        is MoreItem.MoreItemSixth -> {
            // Only this case opens a fragment Screen rather than an ActivityScreen, and it passes the handler
            // itself to its callback.
            router.navigateTo(
                Screen.create(content = { (this as FragmentDestination).fragmentProvider.newInstance() })
            )
            true
        }

        is MoreItem.MoreItemFifth -> {
            router.navigateTo(
                ActivityScreen(intentCreator = { context -> Intent(context, MyAccountActivity::class.java) })
            )
            true
        }

        is MoreItem.MoreItemSecond -> {
            // Below Android 13 (TIRAMISU) nothing launches, yet the route still counts as handled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) router.navigateTo(
                ActivityScreen(intentCreator = com.google.android.gms.internal.mlkit_common.a_2())
            )
            true
        }

        is MoreItem.MoreItemThird -> {
            router.navigateTo(
                ActivityScreen(intentCreator = RouteCallback())
            )
            true
        }

        else -> false
    }
}
