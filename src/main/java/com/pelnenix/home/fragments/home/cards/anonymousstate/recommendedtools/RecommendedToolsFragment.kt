/*
 * Shows the recommended tool cards in a two-column grid, built from the tool list in the injected
 * ConfigData. When the view is created, it reports a card-view analytics event for each tool with
 * a known tag. It then attaches an adapter whose click callback sends a click event and passes the
 * tool type to the view model. The view model is built lazily through the injected factory
 * wrapper, which is given the parent router.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnenix.R
import com.pelnenix.common.binding.viewBinding
import com.pelnenix.data.ConfigData
import com.pelnenix.data.Tools
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRecommendedToolsBinding
import javax.inject.Inject
import app.di2.parentRouter as findNavRouter

@AndroidEntryPoint
class RecommendedToolsFragment : Hilt_RecommendedToolsFragment(R.layout.fragment_recommended_tools) {

    private val binding by viewBinding(FragmentRecommendedToolsBinding::bind)

    @Inject
    internal lateinit var viewModelFactoryInject: RecommendedToolsVMFactoryInject

    /**
     * The lambda runs on first access to viewModel, which happens in the click callback, after
     * Hilt has injected the factory wrapper.
     */
    private val viewModel: RecommendedToolsViewModel by viewModels {
        viewModelFactoryInject.createFactory(findNavRouter(this))
    }

    @Inject
    lateinit var analyticsHandler: RecommendedToolsAnalyticsHandler

    @Inject
    lateinit var configData: ConfigData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        val gridLayoutManager = GridLayoutManager(requireContext(), NUM_OF_COLUMNS_TOOLS_SCREEN)
        binding.recyclerView.layoutManager = gridLayoutManager

        // Every view event is sent once, during setup, for each listed tool, not as cards scroll
        // into view; the index is the list position.
        configData.signOutHomePageToolsList.toolsList.forEachIndexed { index, tools ->
            reportToolCardAnalytics(index, tools)
        }

        val adapter =
            RecommendedToolsAdapter(configData.signOutHomePageToolsList.toolsList) { tool, position ->
                toolsTypeToRioTag(tool)?.let { rioTag ->
                    analyticsHandler.sendToolCardClickEvent(
                        rioTag,
                        position,
                        tool.text
                    )
                }
                // The view model is called even when the tool has no analytics tag, and the
                // activity may be null.
                viewModel.consume(RecommendedToolsVM.Event.CtaClicked(tool.type, activity))
            }
        binding.recyclerView.adapter = adapter
    }

    private fun reportToolCardAnalytics(index: Int, tool: Tools) {
        val rioTag = toolsTypeToRioTag(tool)
        rioTag?.let {
            analyticsHandler.sendCardViewEvent(it, index)
        }
    }

    // Maps a tool type to its analytics tag; unknown types have none.
    private fun toolsTypeToRioTag(tool: Tools?): String? {
        // A null tool or a null type also yields null, so no event is sent; for example,
        // "SCAN_A_BOOK" maps to "scan a book".
        return tool?.type?.let { type ->
            when (type) {
                "CAMERA" -> "search homework solutions"
                "SCAN_A_BOOK" -> "scan a book"
                "FIND_FLASHCARDS" -> "find flashcards"
                "POST_A_QUESTION" -> "post a question"
                "CREATE_FLASHCARDS" -> "create flashcards"
                else -> null
            }
        }
    }

    companion object {
        /**
         * The span count for the GridLayoutManager.
         */
        const val NUM_OF_COLUMNS_TOOLS_SCREEN = 2

        fun newInstance() = RecommendedToolsFragment()
    }
}
