package com.pelnenix.feature.account.impl.ui.perks.perks_home

import com.pelnenix.feature.account.api.config.PartnerStatus
import com.pelnenix.feature.account.api.config.PerksPartner

/** What the perks screen shows: each partner with whether the member activated it, and the last error. */
data class PerksState(
    val partners: List<PartnerStatus>,
    val error: Throwable?,
)

/** What the perks screen and its view model tell each other. */
sealed class PerksEvent {
    /** The member activates [partner]'s perk from [source]. */
    data class Activate(val partner: PerksPartner, val source: String) : PerksEvent()
    /** The partners' list is shown or hidden. */
    data class ShowPartners(val show: Boolean) : PerksEvent()
    data class ErrorEvent(val error: Throwable) : PerksEvent()
    /** The screen comes back: the error it showed is cleared. */
    object Refresh : PerksEvent()
    /** The screen closes. */
    object Close : PerksEvent()
    /** The error shown is dismissed. */
    object Dismiss : PerksEvent()
    /** The partner took the activation. */
    data class ActivationCompleted(val partner: PerksPartner) : PerksEvent()
}
