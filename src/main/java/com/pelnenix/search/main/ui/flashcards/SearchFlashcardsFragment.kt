/*
 * Shows the flashcard results of a search as a paged list. It reads the results, the request state
 * and the analytics metadata from the SearchViewModel owned by the parent SearchFragment, so the
 * parent runs the query and this tab only renders it. A separate SearchFlashcardsViewModel turns
 * the empty-state button tap into either an auth event or a create-deck event, and the fragment
 * observes these and navigates. Both view models are created in onCreateView, before onViewCreated
 * attaches the observers that read them. Tapping a deck result records a result tap and opens the
 * deck through the prep feature navigation.
 */
package com.pelnenix.search.main.ui.flashcards

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.common.models.DeckResultGQL
import com.pelnenix.common.models.Doc
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.sdk.utils.livedata.observeUnhandled
import com.pelnenix.search.common.BaseSearchFragment
import com.pelnenix.search.common.adapters.SearchItemsAdapter
import com.pelnenix.search.common.analytics.CurrentScreen
import com.pelnenix.search.common.analytics.SearchAnalyticMetaData
import com.pelnenix.search.common.network.SearchRequestState
import com.pelnenix.search.common.network.Status
import com.pelnenix.search.main.ui.SearchFragment
import com.pelnenix.search.main.ui.SearchViewModel
import com.pelnenix.services.analytics.SearchV2Analytics
import decoration.SpacingItemDecoration
import javax.inject.Inject
import javax.inject.Provider
import prep.PrepFeatureAPI

class SearchFlashcardsFragment : BaseSearchFragment() {

    private lateinit var viewModel: SearchViewModel
    private lateinit var flashcardsViewModel: SearchFlashcardsViewModel

    @Inject
    lateinit var viewModelFactory: SearchFlashcardsViewModelFactory

    @Inject
    lateinit var prepFeatureAPI: Provider<PrepFeatureAPI>

    @Inject
    lateinit var searchV2Analytics: SearchV2Analytics

    companion object {
        fun newInstance() = SearchFlashcardsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run first, because viewModelFactory and the other injected fields are
        // lateinit and would throw if read before it.
        PelnenixStudyApp.getStudyAppInjector().inject(this)

        // Scoped to the parent, so the tabs under it share one SearchViewModel; the cast throws if
        // this fragment is not hosted by a SearchFragment.
        viewModel = ViewModelProvider(parentFragment as SearchFragment).get(
            SearchViewModel::class.java
        )
        // Scoped to this fragment, so its create-deck events belong to this tab alone.
        flashcardsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchFlashcardsViewModel::class.java)

        val view = inflater.inflate(
            R.layout.fragment_search_flashcards,
            container,
            false
        ) as LinearLayout
        // Lets the root animate children that change size, not only children that are added or
        // removed.
        view.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        initRecyclerView(view)
        initEmptyState(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Only deck results with a non-null id open anything; any other Doc type, or a deck without an
     * id, is ignored.
     */
    override fun handleAdapterClicks(item: Doc) {
        val contentId = item.id
        if (item is DeckResultGQL && contentId != null) {
            openDeck(contentId)
        }
    }

    override fun initEmptyState(view: View) {
        view.findViewById<ImageView>(R.id.search_empty_state_image).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.no_search_result_image_timer
            )
        )

        view.findViewById<TextView>(R.id.search_empty_state_title).text =
            getString(R.string.search_empty_state_deck_title)
        view.findViewById<TextView>(R.id.search_empty_state_description).text =
            getString(R.string.search_empty_state_deck_description)
        // The tap is logged for analytics first, then the view model chooses between the auth
        // screen and deck creation based on login state.
        view.findViewById<TextView>(R.id.create_deck_button).apply {
            text = getString(R.string.search_empty_state_deck_button)
            setOnClickListener {
                searchV2Analytics.trackCreateDeckTap()
                flashcardsViewModel.onCreateDeckTap()
            }
        }
    }

    private fun initRecyclerView(view: LinearLayout) {
        // The method reference lets the adapter report item taps back to handleAdapterClicks.
        adapter = SearchItemsAdapter(::handleAdapterClicks)
        recyclerView = view.findViewById(R.id.searchResultsRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimension(com.pelnenix.qna.R.dimen.search_item_padding_edges).toInt()
            )
        )
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any change of scroll state, including the start of a drag, hides the soft keyboard;
            // the check passes as long as the LinearLayoutManager set above stays in place.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    Utils.hideSoftKeyboard(lifecycleActivity)
                }
            }
        })
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // duplicate observers when the view is recreated.
        viewModel.flashcardsSearchResultsLiveData.observe(viewLifecycleOwner, Observer<PagedList<Doc>> {
            adapter.submitList(it)
        })

        viewModel.flashcardsNetworkState.observe(viewLifecycleOwner, Observer<SearchRequestState> {
            // A failed request resets the shared state, but the failed state object received here
            // is still passed to the adapter and to handleSearchRequestState below.
            if (it.status == Status.FAILED) {
                viewModel.resetState()
            }
            adapter.setSearchRequestState(it)
            handleSearchRequestState(it)
        })

        viewModel.flashcardsAnalyticsMetaData.observe(
            viewLifecycleOwner,
            Observer<SearchAnalyticMetaData> {
                // Each new metadata value is logged as a screen view of the flashcards tab.
                searchV2Analytics.trackScreenView(it, CurrentScreen.FLASHCARDS)
            }
        )

        flashcardsViewModel.eventLiveData.observeUnhandled(viewLifecycleOwner, Observer {
            when (it) {
                // Users who are not logged in are sent to the auth activity through the navigation
                // graph instead of deck creation.
                SearchFlashcardsEvents.OpenAuthScreen -> findNavController().navigate(R.id.authActivity)
                SearchFlashcardsEvents.OpenCreateDeckScreen -> openCreateFlashcards()
            }
        })
    }

    /**
     * The Provider is resolved at tap time rather than during injection.
     */
    private fun openCreateFlashcards() {
        startActivity(
            prepFeatureAPI.get().navigation().createDeckIntent(
                requireContext(),
                null
            )
        )
    }

    private fun openDeck(id: String) {
        // The tap is recorded before the deck activity starts, and SourceLink.SEARCH marks search
        // as the deck screen's entry point.
        trackSearchFlashcardsResultTap()
        startActivity(
            prepFeatureAPI.get().navigation().deckIntent(
                requireContext(),
                id,
                SourceLink.SEARCH
            )
        )
    }

    private fun trackSearchFlashcardsResultTap() {
        // Sends whatever metadata the shared view model holds at that moment, which is null if
        // none has been emitted yet.
        searchV2Analytics.trackResultTap(viewModel.flashcardsAnalyticsMetaData.value)
    }
}
