/*
 * Renders a QNA result card of size SmallWide whose only footer content is an end label of type
 * VERIFIED. The card is the activity's Compose content, and the test checks that the label's text
 * is among the texts shown under the decor view.
 */
package com.pelnenix.uicomponents.views

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.shownTexts
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.FooterLabel
import com.pelnenix.uicomponents.data_items.FooterLabelType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The search and chat result cards. */
@RunWith(AndroidJUnit4::class)
class PelnenixCardViewComposeLegacyTest {

    /** A card with only the footer's end label (a study search answer's "verified") shows that label. */
    @Test
    fun aFooterEndLabelWithoutStartItemsIsShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only footerItemText is given for the footer. Every other footer input keeps its default,
        // which is the case without start items.
        val card = PelnenixCardItem(isBookmark = false, cardType = CardType.QNA, cardSize = CardSize.SmallWide,
            footerItemText = FooterLabel(FooterLabelType.VERIFIED, "Expert verified"))
        // The card is wrapped with the id "q-1". The click lambda does nothing, and QnaTags
        // supplies the tags.
        activity.setContent { PelnenixCardViewComposeLegacy(CardItemWrapper("q-1", card), {}, CardTags.QnaTags) }
        // Idling runs the composition, so the texts are on screen before shownTexts reads them.
        ShadowLooper.idleMainLooper()

        assertTrue(shownTexts(activity.window.decorView).contains("Expert verified"))
    }
}
