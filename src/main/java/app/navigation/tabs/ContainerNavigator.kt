/*
 * Navigator for one tab container. It adds a ContainerLifecycleObserver on construction, so its
 * back callback follows resume and pause, and a later resume re-enables a callback that back
 * disabled. Back pops its own fragment stack until that stack is empty, then hands a
 * DefaultRootEvent to commandCallback.
 */
package app.navigation.tabs

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import navigation2.DefaultRootEvent
import navigation3.Router
import com.pelnenix.core.navigation.navigator.PelnenixNavigator as ScreenNavigator

class ContainerNavigator(
    lifecycle: Lifecycle,
    navigatorHolder: Cicerone<Router>,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    private val commandCallback: (Command) -> Unit,
    val backPressedCallback: OnBackPressedCallback,
) : ScreenNavigator(
    lifecycle,
    navigatorHolder,
    activity,
    containerId,
    fragmentManager,
    fragmentManager.fragmentFactory,
    commandCallback
) {
    init {
        lifecycle.addObserver(ContainerLifecycleObserver(this))
    }

    override fun back() {
        // The last entry is removed after each pop. A two-entry stack pops on the first and second
        // back, and the third back reaches the else branch.
        if (localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            // Nothing left in this tab: stop intercepting and pass the back press on
            backPressedCallback.isEnabled = false
            commandCallback?.invoke(DefaultRootEvent)
        }
    }
}
