package navigator

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.navigation2.RootNavigatorStateManager
import app.router.RouterRegistry

/** Binds the main router's navigator to [activity]'s fragments in [hostContainerId] while its [lifecycle] lasts. */
@Suppress("FunctionName")
fun NavigatorHolder(
    lifecycle: Lifecycle,
    ciceroneProvider: RouterRegistry,
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    hostContainerId: Int,
) = RootNavigatorStateManager(lifecycle, ciceroneProvider, activity, fragmentManager, hostContainerId)
