/*
 * Routes Braze events by kind: 0 forwards a data-wipe event to the content cards fragment, and any
 * other kind rebuilds product announcements from updated cards.
 */
package app.cards

import app.announcements.BrazeProductMessageManager
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SdkDataWipeEvent
import com.braze.ui.contentcards.ContentCardsFragment
import kotlinx.coroutines.flow.update

class ContentCardsSubscriber(
    val target: Any,
    val kind: Int
) : IEventSubscriber<Any> {

    override fun trigger(event: Any) {
        when (kind) {
            // The casts throw ClassCastException if target or event does not match the kind.
            0 -> ContentCardsFragment.y(target as ContentCardsFragment, event as SdkDataWipeEvent)

            else -> {
                target as BrazeProductMessageManager
                event as ContentCardsUpdatedEvent
                // Replaces the state flow's value with announcements mapped from all current
                // cards.
                target.productMessagesState.let { cur ->
                    cur.update { target.mapToProductAnnouncements(event.allCards) }
                }
            }
        }
    }
}
