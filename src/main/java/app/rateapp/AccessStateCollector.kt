/*
 * Watches each access state and, when the book-limit or fraud checks report anything other than
 * OK, records a suppression event and turns the rate-app prompt off for good.
 */
package app.rateapp

import access.state.AccessState
import access.state.BookLimitReason
import access.state.Restriction
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

internal class AccessStateCollector(
    private val manager: StudyRateAppManager,
) : FlowCollector<AccessState> {
    override suspend fun emit(value: AccessState) {
        val bookLimitRestricted =
            value.bookLimit.isEmpty() || value.bookLimit.contains(BookLimitReason.OK)
        val bookFraudRestricted =
            value.isAllowed && (value.fraud.isEmpty() || value.fraud.contains(Restriction.Ok))
        // Both parts must be true to leave the prompt alone. For example, bookLimit holding only a
        // non-OK reason makes the first part false, so the prompt is disabled.
        val restricted = bookLimitRestricted && bookFraudRestricted

        if (!restricted) {
            Logger2.forest.log("onRestrictedAccessState disable rateAppService")
            manager.analytics.trackDialogSuppressed(EVENT_LABEL_ACCESS_STATE_RESTRICTED)
            manager.rateAppService.setNeverShow()
        }
    }

    private companion object {
        const val EVENT_LABEL_ACCESS_STATE_RESTRICTED = "access state restriction"
    }
}
