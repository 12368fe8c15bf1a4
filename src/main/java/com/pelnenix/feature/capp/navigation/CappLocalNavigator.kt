/*
 * A Cicerone AppNavigator that runs fragment transactions in a container of a child
 * FragmentManager. An observer on the given lifecycle hands it to navigatorHolder on each resume,
 * removes it on each pause, and detaches itself on destroy.
 */
package com.pelnenix.feature.capp.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.androidx.AppNavigator
import navigation.NavigatorHolder

class CappLocalNavigator(
    lifecycle: Lifecycle,
    private val navigatorHolder: NavigatorHolder,
    activity: FragmentActivity,
    childFragmentManager: FragmentManager,
    containerId: Int
) : AppNavigator(activity, containerId, childFragmentManager) {

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Detaching on destroy stops the lifecycle from holding this observer, and through
                // it the navigator, after its owner is gone.
                lifecycle.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
                // Dropping the navigator here keeps it registered only while the lifecycle is
                // resumed.
                navigatorHolder.removeNavigator()
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                navigatorHolder.setNavigator(this@CappLocalNavigator)
            }
        })
    }
}
