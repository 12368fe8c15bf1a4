/*
 * Refreshes the home page by requesting HOME_PAGE data from the NorbeNo view model and then
 * fetching Braze content cards, issuing both calls in that order on each invoke.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.braze.ui.viewmodel.BrazeContentCardViewModel
import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import obratec.ObraTecRequest

internal class HomePageRefreshAction(
    private val norbeNoViewModel: NorbeNoViewModel,
    private val brazeViewModel: BrazeContentCardViewModel
) : () -> Unit {
    override fun invoke() {
        norbeNoViewModel.fetchAndGetData(ObraTecRequest.HOME_PAGE)
        brazeViewModel.fetchContentCards()
    }
}
