/*
 * Measures an ItemsSectionView at exactly 1080 px wide with unbounded height, lays it out, and
 * checks two things. The See all button must end at the right edge of the section's inflated
 * content, and the list must start no higher than the bottom of the title.
 */
package com.pelnenix.uicomponents.sections

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A results section of the All search tab: its title, its list and the See all button. */
@RunWith(AndroidJUnit4::class)
class ItemsSectionViewTest {

    @Test
    fun seeAllSitsAtTheEndAndTheListUnderTheTitle() {
        // The section is built with an empty attribute set, so it uses its default attributes.
        val section = ItemsSectionView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        section.setTitle("Flashcards")
        section.setOnSeeAllListener {}
        section.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        section.layout(0, 0, 1080, section.measuredHeight)

        // Child 0 is the inflated content. The title and See all are found inside it, and
        // seeAll.right is compared with content.width because both are measured in the content's
        // coordinates.
        val content = section.getChildAt(0)
        val title = content.findViewById<View>(com.pelnenix.uicomponents.R.id.headerTv)
        val seeAll = content.findViewById<View>(com.pelnenix.uicomponents.R.id.seeAllBtn)
        assertEquals(content.width, seeAll.right)
        assertTrue(section.recyclerView.top >= title.bottom)
    }
}
