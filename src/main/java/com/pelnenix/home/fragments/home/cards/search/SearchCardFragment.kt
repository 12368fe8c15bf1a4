/*
 * Shows the home screen's search card and picks its form each time the view is created. When the
 * injected resolver returns the control variant, the search body and camera button get debounced
 * clicks that log an analytics event and then start the search activity. Any other variant hides
 * that body and shows a Compose card instead, which receives the router, its own analytics handler
 * and the experiment flag.
 */
package com.pelnenix.home.fragments.home.cards.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.pelnenix.R
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.databinding.FragmentSearchHomeCardBinding
import com.pelnenix.home.fragments.home.analytics.FAFWidgetRioAnalytics
import com.pelnenix.home.fragments.home.analytics.SearchWidgetRioAnalytics
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.utils.clickWithDebounce
import com.pelnenix.utils.isDarkModeEnabledLocal as isDarkTheme
import dagger.hilt.android.AndroidEntryPoint
import app.search.frictionless.FrictionlessVariantResolver as FafConfiguration
import faf.FafVariant
import javax.inject.Inject
import routing.router
import search.SearchAPI
import searchorigin.SearchOrigin.QuestionSearchSourceScreen

@AndroidEntryPoint
class SearchCardFragment : Hilt_SearchCardFragment(R.layout.fragment_search_home_card) {

    @Inject
    lateinit var searchAPI: SearchAPI
    @Inject
    lateinit var rioAnalyticsHandler: SearchWidgetRioAnalytics
    @Inject
    lateinit var fafRioAnalyticsHandler: FAFWidgetRioAnalytics
    @Inject
    lateinit var fafConfiguration: FafConfiguration

    companion object {
        fun newInstance() = SearchCardFragment()
    }

    private val binding by viewBinding(FragmentSearchHomeCardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initUI runs here, after the constructor's layout is inflated, so the binding delegate
        // has a view to bind.
        initUI()
    }

    private fun initUI() {
        // Only CONTROL gets the classic layout; every other variant goes to the Compose card.
        if (fafConfiguration.resolveVariant() == FafVariant.CONTROL) {
            initRegularVariantUI()
        } else {
            initFAFVariantUI()
        }
    }

    private fun initRegularVariantUI() {
        with(binding.pctaBodySearch) {
            clickWithDebounce {
                // Only react while the fragment is still attached
                this@SearchCardFragment.context?.let {
                    sendWidgetClickEvent(isVoiceClicked = false)
                    openSearch(isVoiceClicked = false)
                }
            }
        }

        with(binding.pctaBodyCameraBtn) {
            clickWithDebounce {
                // The camera button passes isVoiceClicked = true to both the analytics event and
                // the search intent, where the search body passes false.
                sendWidgetClickEvent(isVoiceClicked = true)
                openSearch(isVoiceClicked = true)
            }
        }
    }

    private fun initFAFVariantUI() {
        // Hiding the classic body leaves only the Compose header visible.
        binding.pctaBody.isVisible = false
        binding.fafHeaderComposeView.setContent {
            HorizonTheme {
                // With no context attached, the dark theme flag falls back to false.
                FafHomeCard(router = router(), fafRioAnalyticsHandler, fafConfiguration.isExperimentEnabled(), context?.isDarkTheme() ?: false)
            }
        }
    }

    private fun openSearch(isVoiceClicked: Boolean) {
        // requireContext throws if the fragment is detached. The three nulls are passed as given,
        // and the home page title marks where the search started.
        startActivity(
            searchAPI.searchNavigator().getSearchIntent(requireContext(),
                isVoiceClicked, null, null, null,
                QuestionSearchSourceScreen.HOME_PAGE.title
            )
        )
    }

    private fun sendWidgetClickEvent(isVoiceClicked: Boolean) =
        rioAnalyticsHandler.sendSearchWidgetClickEvent(isVoiceClicked, "home page")
}
