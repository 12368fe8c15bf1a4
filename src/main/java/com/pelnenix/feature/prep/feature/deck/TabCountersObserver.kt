/*
 * Rebuilds the deck's filter tabs whenever the list of filter/count pairs changes. Each pair
 * becomes a tab titled from the filter's string and its count. Toggling that tab reports back
 * through a CardsFilterToggleListener to the fragment's view model. The tab bar is hidden when the
 * list is empty.
 */
package com.pelnenix.feature.prep.feature.deck

import android.view.View
import androidx.lifecycle.Observer
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.common.ui.ScrollableTabsLayout
import tabs.TabItem

/**
 * The fragment is public because each CardsFilterToggleListener reaches the view model through
 * this observer.
 */
internal class TabCountersObserver(val fragment: DeckFragment) :
    Observer<List<Pair<CardsFilter, Int>>> {

    override fun onChanged(newCounters: List<Pair<CardsFilter, Int>>) {
        // requireView throws if the fragment has no view, so updates must arrive only while the
        // view exists.
        fragment.requireView().findViewById<ScrollableTabsLayout>(R.id.deckTabLayout)
            .setTabs(
                newCounters.map {
                    TabItem(
                        title = fragment.getString(
                            R.string.tab_title,
                            fragment.getString(it.first.stringRes),
                            it.second
                        ),
                        onToggled = CardsFilterToggleListener(it, this@TabCountersObserver)
                    )
                }
            )
        fragment.requireView().findViewById<ScrollableTabsLayout>(R.id.deckTabLayout).apply {
            // Visibility is set after setTabs, so an empty list clears the tabs and hides the bar.
            visibility = if (newCounters.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
