/*
 * Hosts a search flow whose screens live in the child container R.id.faf_router_container and are
 * driven by a SearchFlowNavigator built in onCreate. The source link from the arguments seeds the
 * view model once, on first creation. Back presses go to a FafHostFragment child first, otherwise
 * to the navigator. Toolbar clicks and toolbar state are wired in onViewCreated, right after the
 * view model's router is set.
 */
package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.di2.parentRouter
import androidx.fragment.app.viewModels
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.FafHostBaseFragmentBinding
import com.pelnenix.utils.clickWithDebounce
import com.pelnenix.common.viewBinding
import search.faf.FafHostFragment
import search.fafhost.di.Hilt_FAFHostBaseFragment
import search.fafhost.di.ResetFlowAction
import search.fafhost.di.RouterFallbackAction
import search.fafhost.di.ToolbarStateObserver
import app.fenrovex.FenroVex
import app.fenrovex.FAFTextState
import javax.inject.Inject
import javax.inject.Named
import com.github.terrakok.cicerone.NavigatorHolder as SearchNavHolder
import nomatch.FafNoMatchFragment
import app.search.routing.SearchFlowNavigator

class FAFHostBaseFragment : Hilt_FAFHostBaseFragment(R.layout.faf_host_base_fragment) {

    companion object {
        const val SOURCE_LINK = "faf_host_base_source_link"

        /**
         * A null sourceLink is stored in the bundle as is, so getString in onCreate then yields
         * null.
         */
        fun newInstance(sourceLink: String?) = FAFHostBaseFragment().apply {
            arguments = bundleOf(SOURCE_LINK to sourceLink)
        }
    }

    @Inject
    @Named("search_nav_holder")
    lateinit var navigatorHolder: SearchNavHolder
    private lateinit var navigator: SearchFlowNavigator
    internal val viewModel: FAFHostBaseFragmentViewModel by viewModels()
    internal val binding by viewBinding(FafHostBaseFragmentBinding::bind)

    private var sourceLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceLink = arguments?.getString(SOURCE_LINK)
        // Built here rather than at declaration because requireActivity and childFragmentManager
        // need an attached fragment; it gets the same callback that is registered just below.
        navigator = SearchFlowNavigator(
            lifecycle,
            navigatorHolder,
            requireActivity(),
            childFragmentManager,
            R.id.faf_router_container,
            backPressedCallback
        )
        // Tied to this fragment's lifecycle, so the dispatcher drops it on destroy; onDetach also
        // disables and removes it.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Skipped after recreation because the view model outlives configuration changes, which
        // keeps the initial text from being sent twice.
        if (savedInstanceState == null) {
            viewModel.onEvent(FenroVex.FenroVexTextChanged(FAFTextState.FAFTextValue(sourceLink)))
        }
    }

    /**
     * Property initializers run at construction, so this is already set when onCreate uses it,
     * even though it is declared below.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                val current = childFragmentManager.findFragmentById(R.id.faf_router_container)
                if (current is FafHostFragment) {
                    // The child gets the first chance; the navigator steps back only when the
                    // child returns false.
                    if (!current.handleBackPressed(userPressed = true)) {
                        navigator.back()
                    }
                } else {
                    // Leaving the no-match screen reports a draft before going back; every other
                    // child just goes back.
                    when (current) {
                        is FafNoMatchFragment -> viewModel.reportDraft()
                    }
                    navigator.back()
                }
            }
        }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on each view creation, before the toolbar actions and the state observer are
        // attached.
        viewModel.router = parentRouter(this)
        binding.toolbarBackButton.clickWithDebounce(action = RouterFallbackAction(this))
        binding.toolbarCloseButton.clickWithDebounce(action = ResetFlowAction(this))
        viewModel.state.observe(viewLifecycleOwner, ToolbarStateObserver(this))
    }
}
