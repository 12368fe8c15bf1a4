/*
 * Cicerone navigator that lets AppNavigator run Forward, Replace, BackTo and Back as fragment
 * transactions, and hands every other command to an optional callback. Construction registers a
 * lifecycle observer that sets this navigator on the Cicerone holder on resume and removes it on
 * pause, so it receives commands only while the host is resumed. Screens of type AnimatedScreen
 * that carry animations get them as custom transaction animations.
 */
package com.pelnenix.core.navigation.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import app.navigation.FragmentDestinationSpec as AnimatedScreen

import navigation3.Router as NavRouter

open class PelnenixNavigator constructor(
    lifecycle: Lifecycle,
    routerHolder: Cicerone<NavRouter>,
    activity: FragmentActivity,
    containerId: Int,
    fragmentManager: FragmentManager,
    fragmentFactory: FragmentFactory,
    private val commandHandler: ((Command) -> Unit)?
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    /**
     * Registering in init means callers need no separate attach step, and the observer removes
     * itself when the lifecycle is destroyed.
     */
    init {
        lifecycle.addObserver(
            PelnenixNavigatorLifecycleObserver(
                routerHolder,
                navigator = this,
                lifecycle
            )
        )
    }

    /**
     * Overrides the parents method:
     * standard commands are executed by the parent,
     * any other command is handed to the custom callback.
     */
    override fun applyCommand(command: Command) {
        if (command is Forward || command is Replace || command is BackTo || command is Back) {
            super.applyCommand(command)
        } else {
            // When commandHandler is null, such commands are dropped without effect.
            commandHandler?.invoke(command)
        }
    }

    final override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // The as? cast gives null for other screen types, so they keep the transaction's default
        // animations.
        val animations = (screen as? AnimatedScreen)?.animations
        if (animations != null) {
            fragmentTransaction.setCustomAnimations(
                animations.enterAnim,
                animations.exitAnim,
                animations.popEnterAnim,
                animations.popExitAnim
            )
        }
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
    }
}
