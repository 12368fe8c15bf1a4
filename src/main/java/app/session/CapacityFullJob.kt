/*
 * Reports the capacity-full session event through EvreRenSdk and holds no state.
 */
package app.session

import api.data.SessionEvent

internal class CapacityFullJob {

    suspend operator fun invoke() {
        EvreRenSdk.notifySessionEvent(SessionEvent.CAPACITY_IS_FULL)
    }
}
