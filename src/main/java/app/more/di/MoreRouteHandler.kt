/*
 * Routes More-menu items to screens on the given router. The method returns true for each MoreItem
 * subtype it recognises and false for any other route. Most branches push an ActivityScreen whose
 * intentCreator lambda runs only when the router resolves the screen, so the Intent is built from
 * the context supplied at that moment. One branch pushes a fragment screen instead.
 */
package app.more.di

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import app.registry.ServiceFactory
import app.navigation.FragmentDestinationSpec
import com.pelnenix.about.AboutActivity
import com.pelnenix.activities.HelpActivity
import com.pelnenix.more.MoreItem
import com.pelnenix.ui.backdoor.BackdoorActivity
import com.pelnenix.more.myaccount.MyAccountActivity
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router

@Singleton
class MoreRouteHandler @Inject constructor(
    val remoteConfigLibraryAPI: ServiceFactory,
) : DeepLinkHandler(level = RouteFeature.FEATURE) {
    override fun handle(router: Router, route: Route): Boolean = when (route) {
        is MoreItem.MoreItemFirst -> {
            // Explicit intent targeting AboutActivity, built from the navigation-time context.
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
            // Only this case opens a fragment screen rather than an ActivityScreen: the remote-config
            // override screen, a new fragment on each read of store.
            router.navigateTo(
                FragmentDestinationSpec.create(fragmentCreator = { remoteConfigLibraryAPI.store!! })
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
            // ACTION_APP_LOCALE_SETTINGS exists only from API 33 (TIRAMISU). On older devices
            // nothing is navigated, but the branch still returns true, so the route counts as
            // handled. The package URI points the settings screen at this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) router.navigateTo(
                ActivityScreen(intentCreator = { context ->
                    Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", context.packageName, null))
                })
            )
            true
        }

        is MoreItem.MoreItemThird -> {
            router.navigateTo(
                ActivityScreen(intentCreator = { context -> Intent(context, HelpActivity::class.java) })
            )
            true
        }

        else -> false
    }
}
