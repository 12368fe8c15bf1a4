/*
 * Keeps a PelnenixNavigator attached to the Cicerone navigator holder only between resume and
 * pause of a lifecycle. On destroy it unregisters itself from the lifecycle it was built with,
 * which is the same one PelnenixNavigator added it to.
 */
package com.pelnenix.core.navigation.navigator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.github.terrakok.cicerone.Cicerone

import navigation3.Router as NavRouter

internal class PelnenixNavigatorLifecycleObserver(
    private val routerHolder: Cicerone<NavRouter>,
    private val navigator: PelnenixNavigator,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        routerHolder.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause(owner: LifecycleOwner) {
        routerHolder.getNavigatorHolder().removeNavigator()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this@PelnenixNavigatorLifecycleObserver)
    }
}
