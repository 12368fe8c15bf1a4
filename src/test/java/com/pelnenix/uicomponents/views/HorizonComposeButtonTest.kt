/*
 * Sets a PrimaryHorizonButton with wrapContentWidth as an activity's Compose content. It then
 * forces measure and layout on the one compose root under the decor view, and searches the
 * unmerged semantics tree for the node whose text is the label. The test passes when that node has
 * a positive width, which shows the wrapped button left room for the label.
 */
package com.pelnenix.uicomponents.views

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.composeRoots
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The themed Horizon buttons. */
@RunWith(AndroidJUnit4::class)
class HorizonComposeButtonTest {

    /** A button as wide as its content (as the device list's change button is) lays its label out. */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aWrappedButtonHasRoomForItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PrimaryHorizonButton("Post a question", {}, Modifier.wrapContentWidth()) }
        // Idling lets setContent compose before the compose roots are looked up.
        ShadowLooper.idleMainLooper()

        // single() throws unless exactly one compose root is found under the decor view.
        val root = composeRoots(activity.window.decorView).single()
        root.measureAndLayoutForTest()
        // The unmerged tree is searched so that the label's own node, with its own size, is found.
        // The !! fails the test if no node carries the text.
        val label = withText(root.semanticsOwner.unmergedRootSemanticsNode, "Post a question")!!
        assertTrue(label.size.width > 0)
    }

    /**
     * Matches a node whose own Text semantics contain an exact match, treating a missing property
     * as an empty list. Otherwise it searches the children depth-first and returns the first
     * match.
     */
    private fun withText(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text } }
            ?: node.children.firstNotNullOfOrNull { withText(it, text) }
}
