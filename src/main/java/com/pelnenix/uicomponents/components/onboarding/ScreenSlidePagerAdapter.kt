package com.pelnenix.uicomponents.components.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.d0_2

class ScreenSlidePagerAdapter(
    fm: FragmentManager,
    private val fragmentsList: List<Fragment>
) : d0_2(fm) {
    override fun getCount(): Int = fragmentsList.size

    /**
     * Throws for a position outside the list. getCount returns the list size so the pager only
     * asks for valid positions.
     */
    override fun getItem(position: Int): Fragment = fragmentsList[position]
}
