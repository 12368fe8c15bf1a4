/*
 * Search-feature navigator that ties a listener to the lifecycle and adds its own back handling
 * and transition animations on top of BaseNavigator. The listener is attached on every resume and
 * detached on every pause, so it only holds this navigator while the screen is resumed. The
 * observer removes itself on destroy.
 */
package com.pelnenix.feature.search.impl.navigation

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.feature.search.impl.R
import nu.SearchNavigatorListener
import ou.BaseNavigator
import ou.Screen
import tn.BackHandler

internal class SearchNavigator(
    lifecycle: Lifecycle,
    private val listener: SearchNavigatorListener,
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int,
    private val backPressedCallback: OnBackPressedCallback,
) : BaseNavigator(activity, containerId, fragmentManager) {

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                listener.attach(this@SearchNavigator)
            }

            override fun onPause(owner: LifecycleOwner) {
                listener.detach()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
            }
        })
    }

    override fun back() {
        val pagerFragment = fragmentManager.findFragmentById(R.id.search_router_container)
        // The fragment in the router container gets the first chance to consume back. If it
        // returns true, nothing else happens here.
        if ((pagerFragment as? BackHandler)?.handleBack(backFromDevice = false) == true) {
            return
        }
        // With more than one entry, one fragment is popped and the last entry of localStackCopy is
        // dropped with it. Otherwise this is the last screen and the activity closes.
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            // The callback is turned off before finishing, so it stops intercepting back presses.
            backPressedCallback.isEnabled = false
            activity.finish()
        }
    }

    override fun setupFragmentTransaction(
        screen: Screen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment,
    ) {
        // The arguments are enter, exit, popEnter and popExit: moving forward fades, going back
        // slides. They are set before delegating to super.
        fragmentTransaction.setCustomAnimations(
            R.anim.src_fade_in,
            R.anim.src_fade_out,
            R.anim.src_slide_in,
            R.anim.src_slide_out,
        )
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
    }
}
