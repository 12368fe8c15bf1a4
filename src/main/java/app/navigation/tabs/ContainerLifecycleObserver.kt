/*
 * Ties the container's back-press callback to the lifecycle: it is enabled on resume and disabled
 * on pause, so back presses are only intercepted while resumed.
 */
package app.navigation.tabs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ContainerLifecycleObserver(
    private val container: ContainerNavigator
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        container.backPressedCallback.isEnabled = true
    }

    override fun onPause(owner: LifecycleOwner) {
        container.backPressedCallback.isEnabled = false
    }
}
