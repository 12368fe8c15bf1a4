package app.session

import api.data.SessionEvent

internal class ChallengeEventJob {

    /**
     * Forwards the hybrid app event to EvreRenSdk and keeps no state.
     */
    suspend operator fun invoke() {
        EvreRenSdk.notifyHybridAppEvent(SessionEvent.HYBRID_APP_EVENT)
    }
}
