/*
 * Builds the editor's disclaimer balloon through CustomBalloonBuilder with content text, a visible
 * close button and no title. It then searches the balloon's content view depth-first for the
 * BalloonTooltipView. That view is measured at exactly 1000 px wide with free height and laid out.
 * The bounds of the close button and the content text are compared to check that the button has a
 * size and does not overlap the text. Finally, clicking the button must run the lambda given to
 * the builder.
 */
package com.pelnenix.uicomponents.tooltip

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.uicomponents.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The editor's legal-disclaimer balloon, built as EditorSheetController builds it. */
@RunWith(AndroidJUnit4::class)
class DisclaimerTooltipTest {

    @Test
    fun closeButtonIsATargetBesideTheText() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A minimal LifecycleOwner whose registry is already RESUMED when the builder receives it.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        var closed = false
        // The trailing lambda sets closed, which lets the last assertion tell whether the click
        // reached it.
        val builder = CustomBalloonBuilder(context, owner) { closed = true }
            .setTooltipContent("Answers may contain mistakes")
            .setCloseButtonVisibility(true)
            .setTitleVisibility(false)
        // The !! fails the test if no BalloonTooltipView is found anywhere under the content view.
        val view = find(builder.getBalloon().getContentView())!!
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val close = view.findViewById<View>(R.id.tooltip_close)
        val content = view.findViewById<View>(R.id.tooltip_content)

        // The balloon ignores outside touches and back: the close button is the only way out.
        val closeRect = Rect(close.left, close.top, close.right, close.bottom)
        assertFalse("close button has no size", closeRect.isEmpty)
        assertFalse("close button lies over the text",
            Rect.intersects(closeRect, Rect(content.left, content.top, content.right, content.bottom)))
        close.performClick()
        assertTrue(closed)
    }

    /**
     * Returns v when it is a BalloonTooltipView, otherwise searches its children in order and
     * returns the first match at any depth, or null when a leaf view is reached.
     */
    private fun find(v: View): BalloonTooltipView? = when (v) {
        is BalloonTooltipView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
}
