/*
 * Reacts to a Braze on/off toggle by updating the owner's enabled flag, then either enabling the
 * SDK and clearing data, or wiping stored data before disabling the SDK.
 */
package app.announcements

import com.braze.Braze

internal class BrazeToggleListener(private val owner: BrazeProductMessageManager): (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            owner.enabled = true
            Braze.enableSdk(owner.context)
            owner.clearData()
        } else {
            owner.enabled = false
            val context = owner.context
            Braze.wipeData(context)
            Braze.disableSdk(context)
        }
    }
}
