/*
 * A Cicerone AppNavigator that runs the course picker's screens inside a child fragment container.
 * It registers itself with the shared NavigatorHolder on resume and detaches on pause, so Cicerone
 * buffers commands sent in between until the next resume. Back presses pop the local stack until
 * only the root remains, then fall through to the activity. Only transitions to FindCourseFragment
 * get custom slide animations.
 */
package com.pelnenix.feature.coursepicker.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelnenix.feature.coursepicker.R
import com.pelnenix.feature.coursepicker.screens.findcourse.FindCourseFragment
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * The child fragment manager and container id define where screens are placed, while the lifecycle
 * decides when this navigator is attached.
 */
class CoursePickerInternalNavigator(
    lifecycle: Lifecycle,
    private val navigatorHolder: NavigatorHolder,
    activity: FragmentActivity,
    childFragmentManager: FragmentManager,
    containerId: Int
) : AppNavigator(activity, containerId, childFragmentManager) {

    init {
        // Attach this navigator to the holder only while the owner is resumed
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Dropping the observer on destroy keeps the lifecycle from holding this
                    // navigator and, through it, the activity.
                    lifecycle.removeObserver(this)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    navigatorHolder.setNavigator(this@CoursePickerInternalNavigator)
                }

                override fun onPause(owner: LifecycleOwner) {
                    navigatorHolder.removeNavigator()
                    super.onPause(owner)
                }
            }
        )
    }

    // Pops the local stack; with only the root left, the activity handles back instead
    override fun back() {
        // localStackCopy mirrors the fragment back stack, so both must shrink together: with [A,
        // B], B is popped and [A] remains, and with [A] alone, back goes to the activity.
        if (localStackCopy.size > 1) {
            fragmentManager.popBackStack()
            localStackCopy.removeAt(localStackCopy.lastIndex)
        } else {
            activity.onBackPressed()
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        oldFragment: Fragment?,
        newFragment: Fragment
    ) {
        // The arguments are enter, exit, popEnter and popExit, so the screen slides in from the
        // right and returns to the right on pop.
        if (newFragment is FindCourseFragment) {
            fragmentTransaction.setCustomAnimations(
                R.anim.full_slide_from_right,
                R.anim.full_slide_to_left,
                R.anim.full_slide_from_left,
                R.anim.full_slide_to_right
            )
        }
    }
}
