package com.pelnenix.braze.ui.viewmodel

import app.announcements.ContentCard
import app.announcements.FeedType

sealed class ContentCardsState {
    object Empty : ContentCardsState()
    class Items(val items: List<ContentCard>) : ContentCardsState()


    /**
     * Filters content cards to include only those that are not dismissed
     * and match the specified feed type or its native type.
     *
     * Sorted by ascending priority, followed by descending updated timestamp,
     * and then limited to a maximum of three items.
     */

    fun filterByFeedType(feedType: FeedType): List<ContentCard> {
        return when (this) {
            is Items -> {
                items.filter {
                    // The feed type's native variant counts as a match too.
                    !it.isDismissed && (it.feedType == feedType || it.feedType == feedType.toNativeType())
                }
                    .sortedWith(compareBy({ it.priority }, { -it.updatedTimestamp }))
                    .take(3)
            }
            else -> {
                // Empty yields an empty list.
                listOf()
            }
        }
    }
}
