/*
 * Logs the my-bookmarks card's analytics through the AnalyticsService kept by AnalyticsBase, using
 * the event names and keys defined as constants. The three item-tap methods send the same event
 * and differ only in content_type: qna, tbs or Textbook.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.analytics

import com.pelnenix.sdk.analytics.AnalyticsBase
import com.pelnenix.sdk.analytics.AnalyticsService
import javax.inject.Inject

class MyBookmarksCardFragmentAnalytics @Inject constructor(
    analytics: AnalyticsService
) : AnalyticsBase(analytics) {

    fun trackViewAllClicked() {
        analyticsService.logEvent(evtBookmarkViewAllTap)
    }

    /**
     * The count is sent as text under the Amount key, so 7 is logged as "7".
     */
    fun trackMyBookmarksAmount(bookmarksAmount: Int) {
        analyticsService.logEvent(
            evtBookmarkScreenViewed,
            hashMapOf(evtBookmarkScreenViewedAmount to bookmarksAmount.toString())
        )
    }

    fun trackMyBookmarkQnaItemClicked() {
        val params = hashMapOf(
            evtBookmarkItemContentType to evtBookmarkItemContentTypeQna
        )

        analyticsService.logEvent(evtBookmarkItemTap, params)
    }

    fun trackMyBookmarkTbsItemClicked() {
        val params = hashMapOf(
            evtBookmarkItemContentType to evtBookmarkItemContentTypeTbs
        )

        analyticsService.logEvent(evtBookmarkItemTap, params)
    }

    fun trackMyBookmarkTextbookItemClicked() {
        val params = hashMapOf(
            evtBookmarkItemContentType to evtBookmarkItemContentTypeTextbook
        )

        analyticsService.logEvent(evtBookmarkItemTap, params)
    }
}
