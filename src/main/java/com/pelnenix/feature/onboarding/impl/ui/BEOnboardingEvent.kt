/*
 * Every event is a singleton except StartFlow, a data class that carries where the flow began.
 */
package com.pelnenix.feature.onboarding.impl.ui

import com.pelnenix.auth.impl.AuthenticateActivity

/** What the BE onboarding's pages ask of BEOnboardingViewModel.consumeEvent. */
sealed class BEOnboardingEvent {
    object Start : BEOnboardingEvent()
    /**
     * The source may be null.
     */
    data class StartFlow(val from: AuthenticateActivity.Source?) : BEOnboardingEvent()
    object Skip : BEOnboardingEvent()
    object Continue : BEOnboardingEvent()
    object Login : BEOnboardingEvent()
    object Restart : BEOnboardingEvent()
}
