/*
 * Analytics events for a walkthrough tutorial item at a given position, split into a view and an
 * interaction variant with the same two fields. @Keep stops R8 from removing or renaming them.
 */
package com.pelnenix.walkthrough.analytics

import androidx.annotation.Keep
import content.TutorialContentItem

@Keep
sealed class ComposeWalkthroughEvent(open val contentItem: TutorialContentItem, open val position: Int) {
    @Keep
    data class ClickstreamView(override val contentItem: TutorialContentItem, override val position: Int) : ComposeWalkthroughEvent(contentItem, position)
    @Keep
    data class ClickstreamInteraction(override val contentItem: TutorialContentItem, override val position: Int) : ComposeWalkthroughEvent(contentItem, position)
}
