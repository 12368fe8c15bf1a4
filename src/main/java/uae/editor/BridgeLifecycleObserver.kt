/*
 * When the owner is destroyed, this observer sets the KeyboardBridge's JsBridge to null so that
 * later sends do nothing, then removes itself from the lifecycle.
 */
package uae.editor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class BridgeLifecycleObserver(private val bridge: KeyboardBridge, private val lifecycle: Lifecycle) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        bridge.webBridge = null
        lifecycle.removeObserver(this)
    }
}
