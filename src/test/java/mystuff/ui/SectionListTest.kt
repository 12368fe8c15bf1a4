/*
 * Composes SectionList with one small QnA card, whose callbacks record into two lists. A long
 * press on the first clickable node must report the item's key to onItemLongClick and leave
 * onItemClick uncalled. isItemSelectedProvider always answers false, so the card starts
 * unselected.
 */
package mystuff.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import com.pelnenix.uicomponents.views.CardTags
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** My Stuff's card list (each tab's SectionList): a long press on a card picks its item for the edit mode. */
@RunWith(AndroidJUnit4::class)
class SectionListTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun longPressOnACardSelectsItsItemAndDoesNotOpenIt() {
        val picked = mutableListOf<String>()
        val opened = mutableListOf<String>()
        rule.setContent {
            SectionList(
                list = listOf(CardItemWrapper("q-1", PelnenixCardItem(isBookmark = false, cardType = CardType.QNA, cardSize = CardSize.Small))),
                keyProvider = { it }, isItemSelectedProvider = { false },
                onItemClick = { opened += it }, onItemLongClick = { picked += it },
                cardTagsProvider = { CardTags.QnaTags },
            )
        }
        // onFirst takes the first node in the tree that has a click action, and longClick performs
        // a touch held long enough to count as a long press.
        rule.onAllNodes(hasClickAction()).onFirst().performTouchInput { longClick() }
        // waitForIdle lets the gesture's callbacks and any recomposition finish before the lists
        // are read.
        rule.waitForIdle()
        assertEquals(listOf("q-1"), picked)
        // An empty opened list shows that the long press did not also fire the plain click.
        assertEquals(emptyList<String>(), opened)
    }
}
