package navigationbinding

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.androidx.AppNavigator
import navigation.NavigationHolder

/**
 * Binds a navigation stack to a screen: while the screen is resumed, its router's commands open their fragments in
 * [containerId]; commands given before that wait for it.
 */
class NavigationBinder(
    lifecycle: Lifecycle,
    private val holder: NavigationHolder,
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    containerId: Int,
) : DefaultLifecycleObserver {
    private val navigator = AppNavigator(activity, containerId, fragmentManager)

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) = holder.navigatorHolder.setNavigator(navigator)

    override fun onPause(owner: LifecycleOwner) = holder.navigatorHolder.removeNavigator()
}
