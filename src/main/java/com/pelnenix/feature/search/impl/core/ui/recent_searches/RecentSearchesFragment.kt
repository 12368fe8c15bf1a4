/*
 * Hosts the recent-searches screen. Once the view exists, it builds the adapter, wires the list
 * and the clear button, and then starts observing state.
 */
package com.pelnenix.feature.search.impl.core.ui.recent_searches

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.databinding.SrcFragmentRecentSearchesBinding
import com.pelnenix.utils.launchRepeatOn
import app.search.analytics.SearchEventListener
import com.pelnenix.common.viewBinding
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostViewModel
import search.recent.ClearHistoryAction
import javax.inject.Inject
import search.recent.ObserveStatesCollector
import search.recent.RecentSearchesAdapter
import recent.RecentSearchesBaseFragment
import search.recent.SearchQueryClickHandler
import viewmodel.sharedViewModels

class RecentSearchesFragment : RecentSearchesBaseFragment(R.layout.src_fragment_recent_searches) {

    @Inject lateinit var viewModelFactory: SearchEventListener

    internal val hostViewModel: SearchHostViewModel by sharedViewModels()
    internal val viewModel: RecentSearchesViewModel by viewModels()

    /**
     * Binds the layout with RecentSearchesBindingFunction, so the layout must contain all five IDs
     * it requires.
     */
    internal val binding: SrcFragmentRecentSearchesBinding by viewBinding(RecentSearchesBindingFunction)

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: RecentSearchesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RecentSearchesAdapter(SearchQueryClickHandler(this))

        binding.run {
            resultsRv.layoutManager = LinearLayoutManager(requireContext())
            resultsRv.adapter = adapter
            // Tells the RecyclerView its size may change with content, such as when it goes from
            // no queries to some.
            resultsRv.setHasFixedSize(false)

            // Each click creates a new ClearHistoryAction and invokes it immediately.
            recentSearchesClearBtn.setOnClickListener { ClearHistoryAction(this@RecentSearchesFragment)() }
        }

        // Runs last, so the adapter and views are already wired when the collector, which receives
        // this fragment, starts.
        launchRepeatOn(Lifecycle.State.STARTED) { ObserveStatesCollector(this@RecentSearchesFragment).observe() }
    }
}
