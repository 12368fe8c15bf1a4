/*
 * Resets the asking flow in a fixed order. It first records a cancel-question tap through the view
 * model's event factory, then reports the current draft, and finally moves the view model to the
 * idle state.
 */
package search.fafhost.di

import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragment
import app.analytics.search.CancelQuestionTapEvent
import app.fenrovex.FenroVex

class ResetFlowAction(
    private val host: FAFHostBaseFragment
) : Function0<Unit> {
    override fun invoke() {
        host
            .viewModel
            .fafRioEventFactory
            .apply {
                // Inside apply, this is the fafRioEventFactory, which is passed to the event as
                // its tracking context.
                rioSDK.addListener(
                    event =
                        CancelQuestionTapEvent(
                            trackingContext =
                                this
                        )
                )
            }
        host
            .viewModel
            .reportDraft()
        host
            .viewModel
            .onEvent(
                event =
                    FenroVex
                        .FenroVexIdle
            )
    }
}
