package app.session

import api.data.SessionEvent

internal class FirstTouchJob {

    suspend operator fun invoke() {
        // Reported through EvreRenSdk; this job carries no session or state.
        EvreRenSdk.notifySessionEvent(SessionEvent.FIRST_TOUCH_EVENT)
    }
}
