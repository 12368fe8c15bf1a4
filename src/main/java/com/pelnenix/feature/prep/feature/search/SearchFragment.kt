/*
 * Runs a search screen. A SearchView in the toolbar sends typed and submitted text to an
 * activity-scoped SearchViewModel2. The body shows the welcome, empty-result, results-list or
 * error panel that matches each observed SearchState2. The view model is set in onAttach, before
 * the menu and view callbacks use it. The SearchView exists only from menu creation until
 * onDestroyOptionsMenu, so every use of it is null-safe.
 */
package com.pelnenix.feature.prep.feature.search

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.R
import com.pelnenix.feature.prep.feature.deck.DeckActivity
import com.pelnenix.feature.prep.feature.deck.ErrorType
import com.pelnenix.feature.prep.feature.deck.ErrorView
import com.pelnenix.feature.prep.feature.deck.SourceLink
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.uicomponents.loaders.PelnenixLoader
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import di.PrepInjector
import javax.inject.Inject
import ui.ToolbarHelper
import ui.VerticalSpaceItemDecoration

@Instrumented
class SearchFragment : Fragment(R.layout.fragment_search), SearchResultsAdapter.Listener, TraceFieldInterface {

    /**
     * Turns on the options menu so that onCreateOptionsMenu runs and the SearchView gets added.
     */
    init {
        setHasOptionsMenu(true)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onAttach only when lifecycleActivity is non-null; otherwise any later access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchFragmentViewModel: SearchViewModel2
    /**
     * Null before onCreateOptionsMenu and again after onDestroyOptionsMenu.
     */
    private var searchView: SearchView? = null

    private fun updateFocus(state: SearchState2) {
        // Idle is compared by equality and EmptyResult by type check. Idle and empty results focus
        // the field and show the keyboard, while results and errors clear focus.
        if (state == SearchState2.Idle || state is SearchState2.EmptyResult) {
            searchView?.requestFocus()
            Utils.showSoftKeyboard(lifecycleActivity)
        } else {
            searchView?.clearFocus()
        }
    }

    private fun updateSearchQuery(state: SearchState2) {
        // Passing false restores the text without submitting it, so no new search starts.
        if (state is SearchState2.EmptyResult) searchView?.setQuery(state.query(), false)
        else if (state is SearchState2.Results) searchView?.setQuery(state.query(), false)
    }

    private fun addSearchMenuItem(menu: Menu) {
        // Inflated with a null parent because it is attached as the menu item's action view below.
        searchView = LayoutInflater.from(context).inflate(R.layout.search_view, null) as SearchView
        searchView?.let {
            // Looks up AppCompat's internal query field by id and styles it only if it turns out
            // to be a TextView.
            val searchEditText = it.findViewById<View>(androidx.appcompat.R.id.search_src_text)
            if (searchEditText is TextView) {
                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                searchEditText.typeface = ResourcesCompat.getFont(searchEditText.context, R.font.roboto_medium)
            }

            // CloseListener returns true, which consumes the close event so SearchView skips its
            // default close handling.
            it.setOnCloseListener(CloseListener)
            // Keeps the field expanded, not collapsed to an icon.
            it.setIconifiedByDefault(false)
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // search() takes no argument, so it relies on the view model already holding the
                // text passed to onQueryTextChanged. Returning true marks the submit as handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    Utils.hideSoftKeyboard(lifecycleActivity)
                    searchFragmentViewModel.search()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    searchFragmentViewModel.onQueryTextChanged(newText)
                    return true
                }
            })

            // Item id 0, always shown in the toolbar with the SearchView as its action view.
            menu.add(Menu.NONE, 0, Menu.NONE, R.string.search)?.apply {
                actionView = searchView
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    private fun renderState(state: SearchState2) {
        updateVisibility(state)
        if (state is SearchState2.Results) {
            // Scrolls to the top before the new results are set, so a new query does not open
            // mid-list.
            requireView().findViewById<RecyclerView>(R.id.searchResultsRecyclerView).scrollToPosition(0)
            (requireView().findViewById<RecyclerView>(R.id.searchResultsRecyclerView).adapter as? SearchResultsAdapter)?.setResults(state.results())
            searchView?.setQuery(state.query(), false)
        } else if (state is SearchState2.EmptyResult) {
            // Fills the format string with the query that returned nothing.
            requireView().findViewById<TextView>(R.id.searchEmptyResultMessage).text =
                String.format(resources.getString(R.string.empty_search_result_message_format), state.query())
            searchView?.setQuery(state.query(), false)
        }
        // Focus is updated after visibility, so the keyboard follows the panel that is now shown.
        updateFocus(state)
        updateSearchQuery(state)
    }

    private fun updateVisibility(state: SearchState2) {
        requireView().findViewById<TextView>(R.id.searchWelcomeView).visibility = if (state == SearchState2.Idle) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.searchEmptyResultView).visibility = if (state is SearchState2.EmptyResult) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.searchResultsRecyclerView).visibility = if (state is SearchState2.Results) View.VISIBLE else View.GONE
        // Only one of the four panels is visible for any state.
        requireView().findViewById<ErrorView>(R.id.searchErrorView).visibility = if (state !is SearchState2.Error) View.GONE else View.VISIBLE
    }

    override fun onDismissRequested() {
        searchFragmentViewModel.onDismissRequested()
    }

    /**
     * Opens the deck with SEARCH as its source, then records the opening; both steps are skipped
     * when the fragment has no context.
     */
    override fun onDeckClicked(deckId: String) {
        context?.let {
            val intent = DeckActivity.Companion.createIntent(it, deckId, SourceLink.SEARCH)
            it.startActivity(intent)
            searchFragmentViewModel.onDeckOpened(deckId)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory is ready when the view
        // model is created below.
        PrepInjector.component().inject(this)

        super.onAttach(context)

        // Scoped to the activity, so the same SearchViewModel2 instance outlives this fragment's
        // view.
        lifecycleActivity?.let { activity ->
            searchFragmentViewModel = ViewModelProvider(activity, viewModelFactory).get(SearchViewModel2::class.java)
        }
    }

    // This and onPrepareOptionsMenu manage the search bar UI state
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        addSearchMenuItem(menu)
    }

    override fun onDestroyOptionsMenu() {
        // Drops the reference so updateFocus and updateSearchQuery become no-ops until the menu is
        // rebuilt.
        searchView = null
        super.onDestroyOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reapplies the current state to the newly built SearchView. The update is posted to the
        // view's queue so it runs after the menu pass, not during it.
        searchFragmentViewModel.state.value?.let {
            searchView?.post {
                updateFocus(it)
                updateSearchQuery(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets up the toolbar on every start.
        ToolbarHelper.setupToolbar(lifecycleActivity, requireView().findViewById<Toolbar>(R.id.searchToolbar), false, true)
    }

    override fun onStop() {
        // Hides the keyboard whenever the screen stops being visible.
        Utils.hideSoftKeyboard(lifecycleActivity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView()) {
            findViewById<RecyclerView>(R.id.searchResultsRecyclerView).apply {
                layoutManager = LinearLayoutManager(this@SearchFragment.context)
                // The fragment is the adapter's listener for deck clicks and dismiss requests.
                adapter = SearchResultsAdapter(this@SearchFragment)
                addItemDecoration(
                        VerticalSpaceItemDecoration(this@SearchFragment.resources.getDimension(R.dimen.cards_list_vertical_spacing).toInt())
                )
            }

            findViewById<ErrorView>(R.id.searchErrorView).apply {
                // The retry action reruns search() with the view model's current query, and the
                // close action is cleared.
                setType(ErrorType.Companion.general())
                setActionOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        searchFragmentViewModel.search()
                    }
                })
                setCloseOnClickListener(null)
            }
        }

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // renderState never runs without a view.
        searchFragmentViewModel.state.observe(viewLifecycleOwner, object : Observer<SearchState2> {
            override fun onChanged(t: SearchState2) = renderState(t)
        })

        searchFragmentViewModel.isInProgress().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Shows the loader while a search is in progress and hides it afterwards.
                if (t) {
                    requireView().findViewById<PelnenixLoader>(R.id.searchProgressView).show()
                } else {
                    requireView().findViewById<PelnenixLoader>(R.id.searchProgressView).hide()
                }
            }
        })
    }

    /**
     * Stateless, so one shared instance serves every SearchView.
     */
    private object CloseListener : SearchView.OnCloseListener {
        override fun onClose() = true
    }

    companion object
}
