/*
 * Extension that attaches a navigator to the holder from the owner's onCreate until onDestroy, a
 * longer window than the resume-to-pause one used by CoursePickerInternalNavigator.
 */
package com.pelnenix.feature.coursepicker.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

fun NavigatorHolder.setNavigator(lifecycleOwner: LifecycleOwner, navigator: Navigator) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            setNavigator(navigator)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            removeNavigator()
            super.onDestroy(owner)
            // Removing the observer after destroy keeps the lifecycle from retaining the
            // navigator.
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}
