/*
 * Two click listeners. One forwards a content card click, with the stored card view, card and URI
 * action, to BaseContentCardView. The other maps a summary item type to a list position and
 * smooth-scrolls the summary RecyclerView there.
 */
package app.contentcard

import android.view.View
import com.braze.models.cards.Card
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import doctor.actions.ActionController
import doctor.listeners.SummaryAdapter
import doctor.scroll.ScrollPosition
import doctor.summary.DoctorSessionState
import doctor.summary.SummaryItemType

/**
 * Handles [Card] and [UriAction] events
 */
internal class ContentCardClickListener(val view: BaseContentCardView<*>, val card: Card, val action: UriAction) :
    View.OnClickListener {
    /**
     * The clicked view is passed last, after the three values captured at construction.
     */
    override fun onClick(view_local: View) = BaseContentCardView.a(view, card, action, view_local)
}

/**
 * Scrolls the summary list to the section of the clicked item type
 */
internal class SummaryItemClickListener(
    val adapter: SummaryAdapter,
    val type: SummaryItemType,
    val summary: DoctorSessionState,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Section of the summary that the item type belongs to
        val section = when (type.ordinal) {
            1 -> 0
            4, 11 -> 2
            // For example, ordinal 7 or 15 gives section 8, which falls to the mode-dependent
            // branch below.
            7, 15 -> 8
            else -> 0
        }
        val position = when (section) {
            0 -> ScrollPosition(2)
            1 -> ScrollPosition(3)
            2 -> ScrollPosition(5)
            else -> when (ActionController.instance!!.mode!!.ordinal) {
                0 -> when (section) {
                    3 -> ScrollPosition(6)
                    4 -> ScrollPosition(7)
                    5 -> ScrollPosition(8)
                    6 -> ScrollPosition(9)
                    7 -> ScrollPosition(10)
                    8 -> ScrollPosition(12)
                    9 -> ScrollPosition(13)
                    10 -> ScrollPosition(14)
                    else -> null
                }
                // Mode 1 has no entry for section 8, so an item with ordinal 7 or 15 yields null
                // and the list stays put; in mode 0 it scrolls to position 12.
                1 -> when (section) {
                    3 -> ScrollPosition(6)
                    4 -> ScrollPosition(7)
                    5 -> ScrollPosition(8)
                    6 -> ScrollPosition(10)
                    else -> null
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        if (position != null) {
            adapter.recyclerView.smoothScrollToPosition(position.position)
        }
    }
}
