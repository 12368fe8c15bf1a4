/*
 * Shows the page a search tab displays before a query. Injection and an initially empty adapter
 * are set up in onViewCreated, and onResume rebuilds the whole list each time, so a returning user
 * sees the latest recent items. The search type travels in the fragment arguments under
 * SEARCH_TYPE_ARGUMENT and decides whether the scanner row appears. Taps are dispatched by item
 * type to analytics and navigation helpers.
 */
package com.pelnenix.searchv2.main.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.adapters.SearchRecentItemsAdapter
import com.pelnenix.searchv2.common.network.BarcodeScannerItem
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.PostQuestionItem
import com.pelnenix.searchv2.common.network.RecentTitleItem
import com.pelnenix.searchv2.common.network.StudyResultGQL
import com.pelnenix.searchv2.common.network.TbsBooksResultGQL
import com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository
import com.pelnenix.searchv2.common.ui.onBarcodeScannerItemClicked
import com.pelnenix.searchv2.common.ui.onPostQuestionClicked
import com.pelnenix.searchv2.common.ui.onStudyClicked
import com.pelnenix.searchv2.common.ui.onTbsClicked
import com.pelnenix.services.analytics.SearchV2Analytics
import javax.inject.Inject

/**
 * This one key is used both to write the argument in newInstance and to read it in onResume.
 */
internal const val SEARCH_TYPE_ARGUMENT: String = "searchType"

/**
 * The page a search tab shows before a query (SearchActivity's RecentState pages), for the search type in its arguments:
 * the textbooks and questions viewed lately (RecentTbsAndQnaRepository) under their title; the Books tab begins with
 * the barcode scanner. A tap opens the book's solutions, the question, or the scanner.
 */
class SearchRecentItemsFragment : androidx.fragment.app.Fragment(R.layout.fragment_search_recent_items) {

    @Inject
    lateinit var recentTbsAndQnaRepo: RecentTbsAndQnaRepository

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    companion object {
        /**
         * SearchType is stored as a Serializable and read back with getSerializable.
         */
        fun newInstance(searchType: SearchType) = SearchRecentItemsFragment().apply {
            arguments = androidx.core.os.bundleOf(SEARCH_TYPE_ARGUMENT to searchType)
        }
    }

    private lateinit var adapter: SearchRecentItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs in onViewCreated, which precedes onResume, where the repository is first
        // used.
        PelnenixStudyApp.getStudyAppInjector().inject(this)
        adapter = SearchRecentItemsAdapter(emptyList(), ::handleAdapterClicks)
        view.findViewById<RecyclerView>(R.id.searchRecentItemsRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@SearchRecentItemsFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Null entries from the repository are dropped before the list is built.
        val recent = recentTbsAndQnaRepo.getRecentTbsAndQna().filterNotNull()
        val scanner = if (arguments?.getSerializable(SEARCH_TYPE_ARGUMENT) == SearchType.BOOKS) listOf(BarcodeScannerItem()) else emptyList()
        // The title row appears only when there are recent items. For example, BOOKS with two
        // recent items gives [scanner, title, r1, r2], BOOKS with none gives [scanner], and
        // another type with none gives an empty list.
        adapter.recentItems = scanner + (if (recent.isEmpty()) emptyList() else listOf(RecentTitleItem()) + recent)
        // The whole list is replaced, so a full rebind is signalled rather than item-level
        // changes.
        adapter.notifyDataSetChanged()
    }

    /**
     * Items of any other type, such as RecentTitleItem, do nothing when tapped.
     */
    private fun handleAdapterClicks(item: Doc) {
        when (item) {
            is TbsBooksResultGQL -> {
                searchV2Analytics.trackSearchSolutionsRecentlyViewedTbsTap()
                onTbsClicked(context, item)
            }
            is StudyResultGQL -> {
                searchV2Analytics.trackSearchSolutionsRecentlyViewedQnaTap()
                onStudyClicked(context, item)
            }
            is BarcodeScannerItem -> onBarcodeScannerItemClicked(requireContext())
            is PostQuestionItem -> onPostQuestionClicked(context)
        }
    }
}
