/*
 * Gives visible pager pages a parallax effect by sliding their logo, title, content and action
 * views sideways by differing fractions of the page width.
 */
package com.pelnenix.uicomponents.components.onboarding

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.pelnenix.uicomponents.R

/**
 * These divide the page width, and a smaller magnitude means a larger shift, so FAST moves a full
 * page width per unit of position.
 */
const val MEDIUM_TRANSITION = -2f
const val SLOW_TRANSITION = -3f
const val FAST_TRANSITION = -1f

/**
 * Moves the page's children at different speeds while the page is visible,
 * giving a parallax effect.
 */
class ParallaxPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        // Only pages within one page of centre are moved; at width 1000 and position 0.5, the logo
        // shifts 500, the title 250 and the content about 167.
        if (position >= -1f && position <= 1f) {
            view.findViewById<View>(R.id.logo)?.translationX = pageWidth / FAST_TRANSITION * -position
            view.findViewById<View>(R.id.title)?.translationX = pageWidth / MEDIUM_TRANSITION * -position
            view.findViewById<View>(R.id.content)?.translationX = pageWidth / SLOW_TRANSITION * -position
            view.findViewById<View>(R.id.mainAction)?.translationX = pageWidth / FAST_TRANSITION * -position
            view.findViewById<View>(R.id.secondaryActionLink)?.translationX = pageWidth / MEDIUM_TRANSITION * -position
            view.findViewById<View>(R.id.secondaryActionText)?.translationX = pageWidth / MEDIUM_TRANSITION * -position
        }
    }
}
