/*
 * Handles the post-question button click by registering a tap analytics listener that carries the
 * query, then sending an empty event. With a null view model the click does nothing.
 */
package nomatch

import app.analytics.search.PostQuestionTapEvent
import app.fenrovex.FenroVex
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostBaseFragmentViewModel

internal class PostQuestionClick(
    private val viewModel: FAFHostBaseFragmentViewModel?,
    private val query: String
) : () -> Unit {
    override fun invoke() {
        viewModel?.fafRioEventFactory?.let {
            it.rioSDK.addListener(PostQuestionTapEvent(it, query))
        }
        viewModel?.onEvent(FenroVex.FenroVexEmpty)
    }
}
