/*
 * Navigates an Activity to either a home destination, with an optional deep link and a source
 * defaulting to splash, or BackDoor.
 */
package auth

import android.app.Activity

interface AuthNavigator {
    fun navigate(destination: NavigationDestination, activity: Activity)

    sealed class NavigationDestination {
        data class Home(
            val pendingDeepLink: String? = null,
            val source: String? = "splash"
        ) : NavigationDestination()

        data object BackDoor : NavigationDestination()
    }
}
