/*
 * Logs every emitted TosState, then renders it into the fragment's web view. A URL state loads
 * that page, and an HTML state loads the markup inline as UTF-8 text/html against a fixed local
 * base. A hide state shows an error snackbar instead, and any other state is only logged.
 */
package contentaccess.tos.hilt

import com.pelnenix.contentaccess.impl.tos.TOSLegalFragment
import com.pelnenix.contentaccess.impl.tos.TosState
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

internal class TosStateCollector(private val fragment: TOSLegalFragment) :
    FlowCollector<TosState> {

    override suspend fun emit(value: TosState) {
        Logger2.forest.debug("tosState: [$value]")
        when (value) {
            is TosState.Show -> fragment.binding.webView.loadUrl(value.url)
            is TosState.ShowHtml -> fragment.binding.webView.loadDataWithBaseURL(
                "http://localhost", value.htmlContent, "text/html", "UTF-8", null
            )
            is TosState.Hide -> fragment.showErrorSnackbar()
            else -> Logger2.forest.debug("exhaustive $value")
        }
    }
}
