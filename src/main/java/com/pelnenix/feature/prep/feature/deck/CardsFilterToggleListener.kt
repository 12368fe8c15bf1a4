/*
 * Passes a filter tab's on/off toggle, for that pair's filter, to the fragment's view model.
 */
package com.pelnenix.feature.prep.feature.deck

internal class CardsFilterToggleListener(
    private val pair: Pair<CardsFilter, Int>,
    private val observer: TabCountersObserver
) : (Boolean) -> Unit {

    override fun invoke(isOn: Boolean) {
        observer.fragment.viewModel.onFilterToggled(pair.first, isOn)
    }
}
