package com.pelnenix.home.fragments.home.ui

import androidx.fragment.app.Fragment
import com.pelnenix.uicomponents.isDarkModeEnabled

/**
 * Listener that provides whether dark mode is enabled or not.
 *
 * @property sourceFragment Fragment where the request to determine if dark mode is enabled
 * originated.
 */
internal class DarkModeEnabledProvider(private val sourceFragment: Fragment) : () -> Boolean {
    override operator fun invoke(): Boolean {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        val context = sourceFragment.requireContext()
        return isDarkModeEnabled(context)
    }
}
