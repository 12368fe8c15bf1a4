/*
 * A zero-argument function that always returns the fragment given at construction.
 */
package com.pelnenix.feature.prep.feature.recentactivity.myflashcards

import androidx.fragment.app.Fragment

class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
