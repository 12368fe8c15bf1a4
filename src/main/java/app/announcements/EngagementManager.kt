/*
 * Contract for an engagement messaging service, covering lifecycle calls, custom attributes, event
 * flushing, card dismissal and impressions, card reads as a list snapshot or observable flow, and
 * activity registration.
 */
package app.announcements

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

public interface EngagementManager {
    public fun initialize()
    public fun isEnabled(): Boolean
    public fun dismissCard(contentCardId: String)
    public fun logContentCardImpression(contentCardId: String)
    public fun setCustomAttribute(attribute: String, value: Boolean)
    public fun flushEvents(): Unit
    public fun pause(): Unit
    public fun resume(): Unit
    public fun clearData()
    //region cards
    public fun refreshCards(): Unit
    public fun setCardTypes(cardTypes: List<InAppSourceType>): Unit

    /**
     * A StateFlow always holds a current value, so new collectors receive the latest card list as
     * soon as they subscribe.
     */
    public fun getCardFlow(): StateFlow<List<ContentCard>>
    public fun getContentCards(): List<ContentCard>
    public fun resetSession(): Unit
    //endregion

    public fun registerActivity(activity: Activity)
    public fun unregisterActivity(activity: Activity)
}
