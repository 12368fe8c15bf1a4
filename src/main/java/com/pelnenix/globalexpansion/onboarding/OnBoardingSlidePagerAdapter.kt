/*
 * Gives the onboarding pager one new page fragment per product, in list order; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
 */
package com.pelnenix.globalexpansion.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelnenix.globalexpansion.products.Product

/** One onboarding page for each product. */
class OnBoardingSlidePagerAdapter(fm: FragmentManager, private val products: List<Product>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = products.size

    /**
     * A position outside the product list throws.
     */
    override fun getItem(position: Int): Fragment = OnBoardingSlidePageFragment.newInstance(products[position])
}
