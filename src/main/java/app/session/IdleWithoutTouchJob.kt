/*
 * Reports a scheduled-report session event through EvreRenSdk and keeps no state.
 */
package app.session

import api.data.SessionEvent

internal class IdleWithoutTouchJob {

    suspend operator fun invoke() {
        EvreRenSdk.notifySessionEvent(SessionEvent.SCHEDULED_REPORT)
    }
}
