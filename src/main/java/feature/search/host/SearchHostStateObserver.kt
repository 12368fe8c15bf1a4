/*
 * Collects the host's tab state to drive the "see results for" row. On Typing, it builds a
 * two-style spannable from a string resource and the quoted query. A tap on the row submits the
 * query as a textual search. On any other state, the row is hidden.
 */
package feature.search.host

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.view.isVisible
import app.search.SearchEvent
import app.search.analytics.SearchSource
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import kotlinx.coroutines.flow.FlowCollector

internal class SearchHostStateObserver(private val host: SearchHostFragment) {

    internal suspend fun observe() = host.hostViewModel.apply {
        tabState.collect(SearchResultsSubtitleCollector(host))
    }

    private class SearchResultsSubtitleCollector(private val host: SearchHostFragment) :
        FlowCollector<SearchEvent> {
        override suspend fun emit(value: SearchEvent) {
            val showResultsSubtitle = value is SearchEvent.Typing
            if (showResultsSubtitle) {
                with(host.binding.seeResultsLayout.seeResultsTextView) {
                    val queryTypedByUser = value.query
                    val seeResultsFor = host.getString(R.string.src_see_results_for)
                    // The text is the prefix, a space, the quoted query and a trailing space. The
                    // plain style covers only the prefix. The link style covers everything after
                    // it. For example, a 15-character prefix with the query cat gives spans [0,15)
                    // and [15,22).
                    val seeResultsForWithLocalUserQuery = "$seeResultsFor \"$queryTypedByUser\" "
                    val spannableQueryString = SpannableString(seeResultsForWithLocalUserQuery)
                    spannableQueryString.setSpan(
                        TextAppearanceSpan(host.activity, R.style.Theme_Horizon_Body2),
                        0,
                        seeResultsFor.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableQueryString.setSpan(
                        TextAppearanceSpan(
                            host.activity,
                            R.style.Theme_Horizon_ButtonStyle_Small_Link
                        ),
                        seeResultsFor.length,
                        seeResultsForWithLocalUserQuery.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setText(spannableQueryString, TextView.BufferType.SPANNABLE)
                    // The listener is replaced on every Typing emission, so a tap always submits
                    // the most recent query.
                    setOnClickListener { host.submitQuery(SearchSource.TEXTUAL, value.query) }
                }
            }
            // Runs for every emission. A state other than Typing hides the row, but its previous
            // text and listener stay on the hidden view.
            host.binding.seeResultsLayout.root.isVisible = showResultsSubtitle
        }
    }
}
