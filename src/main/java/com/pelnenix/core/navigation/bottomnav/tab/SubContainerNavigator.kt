/*
 * Navigator for a nested container that ties the given back-press callback to the host lifecycle,
 * enabled while resumed and disabled while paused. back() pops one entry while the tracked local
 * stack is non-empty; once it is empty, the callback turns itself off and the parent receives a
 * StackBack command.
 */
package com.pelnenix.core.navigation.bottomnav.tab

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.pelnenix.core.navigation.navigator.PelnenixNavigator
import navigation2.DefaultRootEvent as StackBack
import navigation3.Router as Navigator

class SubContainerNavigator(
    lifecycle: Lifecycle,
    cicerone: Cicerone<Navigator>,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    private val delegateToParent: ((Command) -> Unit)?,
    private val onBackPressedCallback: OnBackPressedCallback
) : PelnenixNavigator(
    lifecycle, cicerone, activity, containerId, fragmentManager, fragmentManager.fragmentFactory, delegateToParent
) {

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                onBackPressedCallback.isEnabled = true
            }

            override fun onPause(owner: LifecycleOwner) {
                onBackPressedCallback.isEnabled = false
                super.onPause(owner)
            }
        })
    }

    /**
     * Each pop also removes the last entry of localStackCopy so the two stay in step. With the
     * callback disabled, the next back press reaches other handlers; if delegateToParent is null
     * nothing further happens.
     */
    override fun back() {
        if (localStackCopy.isNotEmpty()) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            onBackPressedCallback.isEnabled = false //disable self
            delegateToParent?.invoke(StackBack)
        }
    }
}
