/*
 * Renders two pagers with no items, one plain and one with infiniteScroll. The test makes no
 * assertions: it passes as long as composing and laying them out throws nothing.
 */
package com.pelnenix.home.fragments.home.ui.views

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The home's horizontal pager. */
@RunWith(AndroidJUnit4::class)
class SimpleHorizontalPagerTest {

    @Test
    fun aPagerWithNoItemsShowsAnEmptyRow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                SimpleHorizontalPager(emptyList())
                // The infinite variant is the more likely to fail with zero items, so it is
                // composed too.
                SimpleHorizontalPager(emptyList(), infiniteScroll = true)
            }
        }
        // Runs the pending composition and layout, where any failure would surface.
        ShadowLooper.idleMainLooper()
    }
}
