/*
 * Runs Cicerone fragment navigation in one container, and is attached to the NavigatorHolder only
 * while the given lifecycle is resumed. AppNavigator calls setupFragmentTransaction when it
 * commits a fragment screen, which is where the custom animations are added. back works on
 * AppNavigator's local stack copy and finishes the activity once only one screen is left.
 */
package com.pelnenix.qna.navigation.navigator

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

class QnaNavigator(
    lifecycle: Lifecycle,
    private val navigatorHolder: NavigatorHolder,
    activity: FragmentActivity,
    childFragmentManager: FragmentManager,
    containerId: Int,
    private val callback: OnBackPressedCallback
) : AppNavigator(
    activity,
    containerId,
    childFragmentManager
) {
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {}

            // navigatorHolder gets this navigator on resume and loses it on pause, so the pairing
            // covers only the resumed window.
            override fun onResume(owner: LifecycleOwner) {
                navigatorHolder.setNavigator(this@QnaNavigator)
            }

            override fun onPause(owner: LifecycleOwner) {
                navigatorHolder.removeNavigator()
            }

            override fun onStop(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {
                // Removing the observer on destroy stops the lifecycle from keeping this anonymous
                // object, and the navigator it captures, reachable.
                lifecycle.removeObserver(this)
            }
        })
    }

    // Pops the local stack; on the last screen disables the back callback and closes the activity.
    public override fun back() {
        // A size above 1 means a screen stays after popping; with 2 entries, 1 remains.
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            // Keeps localStackCopy in step with the fragment back stack, so later size checks stay
            // true.
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            // Disabling the callback first lets later back presses go past this navigator instead
            // of coming back into this method.
            callback.isEnabled = false
            activity.finish()
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // In order these are enter, exit, pop-enter and pop-exit: a new screen slides in while the
        // old one fades, and back reverses that.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_out
        )
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
    }
}
