/*
 * Callable that sets the web view's bottom padding to paddingDp in pixels plus the chat input
 * image's height, counting that height only while the image is visible.
 */
package com.pelnenix.feature.search.impl.uae

import androidx.core.view.isVisible
import com.pelnenix.uicomponents.utils.dpToPx

internal class UpdateBottomPaddingLambda(private val fragment: EditorFragment, private val paddingDp: Float) : () -> Unit {
    override fun invoke() {
        val ll = fragment.binding.chatInputImage
        val inputHeightValue = if (ll.isVisible) ll.height else 0
        val paddingPxl = paddingDp.dpToPx(fragment.requireContext())
        val newBottomPadding = paddingPxl + inputHeightValue

        fragment.adjustWebViewHeight(newBottomPadding)
    }
}
