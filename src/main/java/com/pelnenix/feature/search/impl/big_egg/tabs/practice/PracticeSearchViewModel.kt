/*
 * Backs the practice search tab: it exposes paged practice results from a search state handler
 * built for the practice tab, and turns UI events into navigation. Opening a practice item first
 * checks login, so signed-out users are sent to sign-in instead.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.practice

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.ui.SearchStateHandlerFactory
import id.Product
import jd.PracticeItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vd.SearchState
import zd.SearchDestination
import zd.SearchNavigator
import zd.trackAndOpen

class PracticeSearchViewModel @Inject constructor(
    searchStateHandlerFactory: SearchStateHandlerFactory,
    private val navigator: SearchNavigator,
    private val userService: UserService
) : ViewModel() {

    /**
     * The handler receives viewModelScope, so coroutines it launches in that scope end when this
     * view model is cleared.
     */
    private val searchState = searchStateHandlerFactory.create<PagingData<PracticeItem>>(
        product = Product.CAPP,
        itemClazz = PracticeItem::class.java,
        scope = viewModelScope,
        tab = BESearchTab.PRACTICE
    )

    val results: Flow<SearchState<PagingData<PracticeItem>>> = searchState.state

    private fun navigateToSignIn(fragment: Fragment) {
        navigator.navigate(SearchDestination.SignIn, fragment)
    }

    private fun openPracticeSearch(fragment: Fragment, item: PracticeItem) {
        runIfLoggedIn(fragment) { navigator.trackAndOpen(item, fragment, "search practice") }
    }

    /**
     * Runs the action only when the user service reports a logged-in user; otherwise it navigates
     * to sign-in from the same fragment and drops the action, so the user must trigger it again
     * after signing in.
     */
    private fun runIfLoggedIn(fragment: Fragment, action: () -> Unit) {
        if (userService.isLoggedIn()) {
            action()
        } else {
            navigator.navigate(SearchDestination.SignIn, fragment)
        }
    }

    /**
     * NavigateToSignIn goes straight to sign-in, while OpenPractice is gated by the login check.
     */
    fun onEvent(event: PracticeSearchEvent) {
        when (event) {
            is PracticeSearchEvent.NavigateToSignIn -> this.navigateToSignIn(event.fragment)
            is PracticeSearchEvent.OpenPractice -> this.openPracticeSearch(event.fragment, event.item)
        }
    }

}
