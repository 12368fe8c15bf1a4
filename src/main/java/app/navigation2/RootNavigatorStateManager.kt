/*
 * Routes Cicerone navigation commands for the root screen on top of its base navigator, and keeps
 * localStackCopy in step with the fragment back stack. The base class is fed the main cicerone
 * from the RouterRegistry. A RouteHandlerSingleton command goes to the "multi_stack" router.
 * Forward or Replace to an ActivityScreen detaches the navigator from the main holder after the
 * base class runs.
 */
package app.navigation2

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import navigation.getCicerone as mainCicerone
import app.router.RouterRegistry
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.ActivityScreen
import navigation2.OnRootStack
import navigation3.RouteHandlerSingleton
import com.pelnenix.core.navigation.navigator.PelnenixNavigator as ScreenNavigator
import timber.log.Timber

/**
 * Built on the cicerone that mainCicerone derives from the registry, with the manager's own
 * fragment factory and null as the last base argument.
 */
class RootNavigatorStateManager(
    lifecycle: Lifecycle,
    private val ciceroneProvider: RouterRegistry,
    activity: FragmentActivity,
    manager: FragmentManager,
    containerId: Int
) : ScreenNavigator(
    lifecycle,
    mainCicerone(ciceroneProvider),
    activity,
    containerId,
    manager,
    manager.fragmentFactory,
    null
) {
    override fun applyCommand(command: Command) {
        Timber.i("crashlytics FragmentStateManager.createView debug -- RootNavigator command $command  ${command.javaClass}")
        val ciceroneProvider = ciceroneProvider

        when (command) {
            is OnRootStack -> {
                mainCicerone(ciceroneProvider)
                throw NullPointerException()
            }
            is RouteHandlerSingleton -> {
                // hand the command to the multi stack router, then pop back to the first local entry
                val multiStackRouter = ciceroneProvider.getRouter("multi_stack").router

                // The command runs on the "multi_stack" router before the local stack is trimmed.
                // Popping to the first entry with flags 0 keeps that entry and drops all above it,
                // and the subList clear removes the same entries from localStackCopy: [A, B, C]
                // ends as [A]. With one entry or none, nothing is popped.
                multiStackRouter.execute(RouteHandlerSingleton)
                if(localStackCopy.size > 1) {
                    val sublist = localStackCopy.subList(1, localStackCopy.size)
                    val firstEntry = localStackCopy.first()
                    fragmentManager.popBackStack(firstEntry, 0)
                    sublist.clear()
                }
            }
            is Forward -> {
                super.applyCommand(command)

                // clear state held by the main cicerone
                if (command.screen is ActivityScreen) {
                    val ciceroneProvider = ciceroneProvider


                    // Reached only after super has applied the Forward, so the activity is started
                    // before the navigator is removed from the main holder.
                    val routerRegistryImpl = mainCicerone(ciceroneProvider)
                    val router = routerRegistryImpl.getNavigatorHolder()
                    router.removeNavigator()
                }

            }
            is Replace -> {
                super.applyCommand(command)

                // Same reset as the Forward case, done only when the target is an ActivityScreen.
                if (command.screen is ActivityScreen) {
                    val ciceroneProvider = ciceroneProvider

                    val routerRegistryImpl = mainCicerone(ciceroneProvider)
                    val router = routerRegistryImpl.getNavigatorHolder()
                    router.removeNavigator()
                }
            }


            else -> {
                super.applyCommand(command)
            }
        }
    }

    override fun back() {
        if (localStackCopy.isNotEmpty()) {
            // Pops one fragment and drops the last localStackCopy entry so the copy mirrors the
            // back stack; with an empty copy the press goes to the activity.
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            activity.onBackPressed()
        }
    }
}
