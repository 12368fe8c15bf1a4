/*
 * Cicerone AppNavigator for a child fragment container that is the registry's active navigator
 * only while the lifecycle is resumed. It handles back locally until one screen remains, then
 * passes it to the activity.
 */
package com.pelnenix.feature.capp.impl.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.androidx.AppNavigator
import navigationcore.NavigatorRegistry

internal class CappLocalNavigator(
    lifecycle: Lifecycle,
    private val navigatorHolder: NavigatorRegistry,
    activity: FragmentActivity,
    childFragmentManager: FragmentManager,
    containerId: Int,
    private val callback: OnBackPressedCallback? = null
) : AppNavigator(activity, containerId, childFragmentManager) {

    init {
        // Attach this navigator while resumed, detach it on pause.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                navigatorHolder.setNavigator(this@CappLocalNavigator)
            }

            override fun onPause(owner: LifecycleOwner) {
                navigatorHolder.removeNavigator()
                super.onPause(owner)
            }

            // Removes the observer itself, so the lifecycle stops holding it or this navigator
            // after destruction.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                lifecycle.removeObserver(this)
            }
        })
    }

    override fun back() {
        // localStackCopy mirrors the fragment back stack. With two entries, one pop leaves one
        // entry in each, so the two stay in step.
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            // At the root of the local stack the activity handles back.
            callback?.isEnabled = false
            // Disabling the callback first makes the dispatcher skip it. The press then falls
            // through to default handling instead of looping back here.
            activity.onBackPressed()
        }
    }
}
