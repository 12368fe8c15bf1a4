/*
 * Turns auth navigation events into activity launches through the router. A route that isn't an
 * AuthNavigationEvent is declined by returning false, and each auth case navigates and then
 * returns true. Every case builds an ActivityScreen whose intent lambda opens the authenticate
 * activity in the matching mode and passes along the event's source. Inside each lambda, context
 * is the one supplied at launch, which shadows the injected field.
 */
package app.routing2

import android.app.ActivityOptions
import android.content.Context
import app.navigation4.DeepLinkHandler
import app.navigation4.Route
import app.navigation4.RouteFeature
import auth.AuthNavigationEvent
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.auth.impl.R
import com.github.terrakok.cicerone.androidx.ActivityScreen
import javax.inject.Inject
import javax.inject.Singleton
import navigation3.Router

@Singleton
class ActivityRouteHandler @Inject constructor(
    private val context: Context,
) : DeepLinkHandler(RouteFeature.FEATURE) {

    override fun handle(router: Router, route: Route): Boolean {
        val authRoute = route as? AuthNavigationEvent ?: return false
        when (authRoute) {
            is AuthNavigationEvent.SignInNavigation -> {
                // Sign-in uses the start options carried on the event itself.
                router.navigateTo(
                    ActivityScreen(startActivityOptions = authRoute.startActivityAnimation) { context ->
                        AuthenticateActivity.createIntent(context, AuthenticateActivity.AuthMode.SIGNIN, authRoute.source)
                    }
                )
            }
            is AuthNavigationEvent.SignUpNavigation -> {
                // Only sign-up builds its own animation here: a slide in from the bottom, made
                // with the injected context and turned into a Bundle.
                val options = ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.slide_in_from_bottom,
                    R.anim.slide_down
                )
                router.navigateTo(
                    ActivityScreen(
                        startActivityOptions = options.toBundle(),
                        intentCreator = { context ->
                            AuthenticateActivity.createIntent(context, AuthenticateActivity.AuthMode.SIGNUP, authRoute.source)
                        }
                    )
                )
            }
            is AuthNavigationEvent.WelcomeSocialNavigation -> {
                // Welcome-social passes no start options, so the default activity transition
                // applies.
                router.navigateTo(
                    ActivityScreen(
                        intentCreator = { context ->
                            AuthenticateActivity.createIntent(context, AuthenticateActivity.AuthMode.WELCOME_SOCIAL, authRoute.source)
                        }
                    )
                )
            }
        }
        return true
    }
}
