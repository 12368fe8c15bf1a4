/*
 * Hosts the search flow inside a child container. On creation it reads the launch flags and params
 * from its arguments. It then builds a SearchFlowNavigator over the child fragment manager,
 * registers a back callback and hands an OpenSearch effect to the view model, which opens the
 * camera or text screen through its router. Back presses go first to a camera child in the
 * container and otherwise to the navigator. Once the view exists, the view model's state LiveData
 * drives the toolbar.
 */
package com.pelnenix.feature.search.impl.core.base.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.SearchHostBaseFragmentBinding
import com.pelnenix.utils.clickWithDebounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import com.github.terrakok.cicerone.NavigatorHolder as SearchNavHolder
import app.searchhost.SearchHostCameraFragment
import app.search.hilt.HiltSearchHostBaseFragment
import app.search.hilt.CameraAnalyticsAction
import app.search.hilt.ResultsHeaderBinder
import app.search.hilt.RouterFallbackCheck
import app.clickstream.events.CameraSearchAnalytics
import app.search.routing.SearchFlowNavigator
import app.search.routing.SearchRouteEntry as ScreenFactory
import search.state.SearchHostEvent
import search.state.SearchNavigationEffect
import com.pelnenix.common.viewBinding

@AndroidEntryPoint
internal class SearchHostBaseFragment : HiltSearchHostBaseFragment(R.layout.search_host_base_fragment) {

    val viewModel: SearchHostBaseFragmentViewModel by viewModels()

    val binding: SearchHostBaseFragmentBinding by viewBinding(SearchHostBaseFragmentBinding::bind)

    @Inject
    @Named("search_nav_holder")
    lateinit var navigatorHolder: SearchNavHolder

    @Inject
    lateinit var screens: ScreenFactory

    @Inject
    lateinit var searchCameraAnalytics: CameraSearchAnalytics

    private lateinit var navigator: SearchFlowNavigator

    private var searchWithCamera = false

    private var sourceLink: String? = null

    /**
     * Enabled from the start; it is switched off and removed only in onDetach.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Let the camera screen consume the back press before leaving the flow
            val camera = childFragmentManager.findFragmentById(R.id.search_router_container)
            // Any other fragment in the container, or an empty container, yields false, so the
            // press falls through to navigator.back().
            val handled = (camera as? SearchHostCameraFragment)
                ?.handleBackPressed(true) ?: false
            if (handled.not()) {
                navigator.back()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or missing key means text mode.
        searchWithCamera = arguments?.getBoolean(ARG_SEARCH_WITH_CAMERA, false) ?: false
        sourceLink = arguments?.getString(SOURCE_LINK)
        // Params are required: a fragment created without params under this key, for example not
        // through newInstance, fails here.
        val hostParams = arguments?.getParcelable<SearchHostParams>(
            EXTRA_HOST_PARAMS
        ) ?: throw IllegalArgumentException("Failed to extract SearchHostBaseParams from Fragment arguments")

        navigator = SearchFlowNavigator(
            lifecycle = lifecycle,
            presenter = navigatorHolder,
            activity = requireActivity(),
            manager = childFragmentManager,
            containerId = R.id.search_router_container,
            callback = backPressedCallback
        ).also {
            // Registered only after navigator is assigned, because handleOnBackPressed calls
            // navigator and would otherwise hit an uninitialised lateinit.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                backPressedCallback
            )
        }

        // The view model stores the params and source link from this effect and then navigates to
        // camera or text search.
        viewModel.handleEvent(
            SearchHostEvent.UpdateToolbarState(
                SearchNavigationEffect.OpenSearch(
                    searchWithCamera,
                    hostParams,
                    sourceLink
                )
            )
        )

        // Consume the one-shot launch arguments so they are not replayed
        arguments?.putBoolean(ARG_SEARCH_WITH_CAMERA, false)
        arguments?.putParcelable(EXTRA_HOST_PARAMS, SearchHostParams())
    }

    override fun onDetach() {
        super.onDetach()
        // Disabled and removed so a back press after detach no longer reaches this fragment's
        // navigator.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBackButton.clickWithDebounce(action = RouterFallbackCheck(this))
        binding.searchTextBarSearch.clickWithDebounce(action = CameraAnalyticsAction(this))

        // The toolbar shows only after a ToolbarConfigUpdate has set a toolbar unit, and then as its config says.
        viewModel.state.observe(viewLifecycleOwner, ResultsHeaderBinder(this)::invoke)
    }


    companion object {

        const val ARG_SEARCH_WITH_CAMERA = "search_with_camera"

        private const val EXTRA_HOST_PARAMS = "src_search_host_base_params"
        private const val SOURCE_LINK = "search_host_base_source_link"


        /**
         * The defaults give a text search with default params and no source link; the null link is
         * still written under its key.
         */
        fun newInstance(
            searchWithCamera: Boolean = false,
            hostParams: SearchHostParams = SearchHostParams(),
            sourceLink: String? = null
        ) = SearchHostBaseFragment().apply {
            arguments = bundleOf(
                ARG_SEARCH_WITH_CAMERA to searchWithCamera,
                EXTRA_HOST_PARAMS to hostParams,
                SOURCE_LINK to sourceLink
            )
        }
    }
}
