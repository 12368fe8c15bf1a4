/*
 * Runs Cicerone commands against a fragment container and attaches itself to the NavigatorHolder
 * only while the given lifecycle is resumed. Every transaction gets slide and fade animations.
 * Back pops the local stack until one screen is left, then disables the back callback and finishes
 * the activity.
 */
package com.pelnenix.paq.navigation.navigator

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.qna.R
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class PaqNavigator(
    lifecycle: Lifecycle,
    private val navigatorHolder: NavigatorHolder,
    activity: FragmentActivity,
    childFragmentManager: FragmentManager,
    containerId: Int,
    private val callback: OnBackPressedCallback,
) : AppNavigator(activity, containerId, childFragmentManager) {

    init {
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                override fun onStart(owner: LifecycleOwner) = Unit

                override fun onResume(owner: LifecycleOwner) {
                    // It is set on resume and removed on pause, so router commands reach this
                    // navigator only while its host is in the foreground.
                    navigatorHolder.setNavigator(this@PaqNavigator)
                }

                override fun onPause(owner: LifecycleOwner) {
                    navigatorHolder.removeNavigator()
                }

                override fun onStop(owner: LifecycleOwner) = Unit

                override fun onCreate(owner: LifecycleOwner) = Unit

                override fun onDestroy(owner: LifecycleOwner) {
                    // Unregisters itself so the lifecycle keeps no reference to this navigator.
                    lifecycle.removeObserver(this)
                }
            }
        )
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // The arguments are enter, exit, pop enter and pop exit: going forward slides the new
        // screen in and fades the old one out, and popping fades in and slides out.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_out
        )

        super.setupFragmentTransaction(
            screen,
            fragmentTransaction,
            currentFragment,
            nextFragment
        )
    }

    public override fun back() {
        // localStackCopy mirrors the keys this navigator pushed, so both are popped together. With
        // [A, B] this pops to [A]; with [A] alone it closes the activity.
        if (localStackCopy.size > 1 ) {
            fragmentManager.popBackStackImmediate()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            // Disabled first so the dispatcher stops sending presses to this callback.
            callback.isEnabled = false
            activity.finish()
        }
    }
}
