/*
 * Feeds a fixed, caller-supplied fragment list to a state-saving ViewPager adapter, one page per
 * list entry.
 */
package com.pelnenix.uicomponents.components.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ScreenSlidePagerAdapter(
    fm: FragmentManager,
    private val fragmentsList: List<Fragment>
) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int = fragmentsList.size

    /**
     * An out-of-range position throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragmentsList[position]
}
