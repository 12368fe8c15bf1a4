/*
 * Binds one AuthNavigator that the auth feature calls to leave its own flow. Each navigate call
 * looks up the router for the activity it is given and pushes a screen picked by the destination,
 * so the navigator keeps no activity between calls.
 */
package com.pelnenix.di.features

import android.app.Activity
import app.di2.activityRouter
import auth.AuthNavigator
import com.pelnenix.more.MoreItem
import dagger.Module
import dagger.Provides
import com.github.terrakok.cicerone.androidx.ActivityScreen
import app.routing.FeatureLauncher
import app.routing.HomeIntentFactory
import javax.inject.Singleton

@Module
class AuthDependenciesModule {

    @Singleton
    @Provides
    fun getAuthExternalNavigator(appNavigator: FeatureLauncher): AuthNavigator {
        return object : AuthNavigator {
            override fun navigate(screen: AuthNavigator.NavigationDestination, activity: Activity) {
                when (screen) {
                    // BackDoor is matched as a single object and opens a MoreItem screen. Home is
                    // matched by type because it carries a source and a pending deep link, which
                    // HomeIntentFactory turns into the intent for the started activity.
                    AuthNavigator.NavigationDestination.BackDoor -> activityRouter(activity).navigateTo(MoreItem.MoreItemFourth)
                    is AuthNavigator.NavigationDestination.Home -> activityRouter(activity).navigateTo(
                        ActivityScreen(
                            intentCreator = HomeIntentFactory(
                                screen.source,
                                screen.pendingDeepLink,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
