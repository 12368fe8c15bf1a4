/*
 * Hosts the search box, the tab strip and a non-swipeable pager of search tabs. It reports queries
 * and tab changes both to its own view model and to a shared base view model. onCreate reads the
 * launch params. onViewCreated starts the collectors, builds the pager, tabs and search box in
 * that order, applies the initial tab and query, and then empties the stored params. onResume
 * reads the activity intent once for an OCR query, a voice search or a requested tab. Every query
 * path goes through submitQuery, which fills the box without triggering a submit and then notifies
 * both view models.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import search.state.SearchHostEvent as SearchHostBaseEvent
import search.state.SearchToolbarConfig
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.api.SearchHostParams
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostBaseFragmentViewModel
import com.pelnenix.utils.clickWithDebounce
import com.pelnenix.utils.launchRepeatOn
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.search.analytics.SearchSource as QuestionsLeft
import app.search.analytics.SearchEvent
import app.search.analytics.SearchEventListener
import com.pelnenix.common.viewBinding
import feature.search.host.ActionUpClickListener
import feature.search.host.SearchHostStateObserver
import feature.search.host.TabPagerAdapter
import app.search.SearchEvent as SearchHostState
import search.tabs.AllTabFactory
import search.tabs.BooksTabFactory
import search.tabs.LazyTabFactory
import search.tabs.SearchTab as SearchTabItem
import search.tabs.SearchTabsProvider
import search.tabs.StudyTabFactory
import timber.log.Timber
import viewmodels.searchHostBaseViewModels
import javax.inject.Inject

internal class SearchHostFragment : Hilt_SearchHostFragment(R.layout.src_fragment_search_host) {

    /**
     * Null until initPagerAdapter runs; selectTab falls back to position 0 while it is null.
     */
    internal var pagerAdapter: TabPagerAdapter? = null

    @Inject lateinit var searchTabProvider: SearchTabsProvider
    @Inject lateinit var analyticsHandler: SearchEventListener

    private lateinit var params: SearchHostParams
    /**
     * Taken from params.forceShowKeyboard in onViewCreated, before the initial query is submitted,
     * so that first submit already respects it.
     */
    private var focusOnStart: Boolean = false

    internal val binding by viewBinding(SearchHostBindingFactory)
    internal val hostViewModel: SearchHostViewModel by viewModels()
    private val baseViewModel: SearchHostBaseFragmentViewModel by searchHostBaseViewModels()

    /**
     * Example: an OCR intent with "x" leads to submitQuery(CAMERA, "x"). The box shows "x" with
     * the cursor at the start, the host view model gets QuerySubmit("x", CAMERA), and the base
     * view model gets InitWithParams carrying initialQuery "x".
     */
    fun submitQuery(origin: QuestionsLeft, query: String) {
        // The keyboard keeps focus only when the host was opened with forceShowKeyboard.
        if (!focusOnStart) {
            binding.searchView.clearFocus()
        }
        // submit = false keeps onQueryTextSubmit from running, so this does not call submitQuery a
        // second time. The text change still reaches onQueryTextChange.
        binding.searchView.setQuery(query, false)
        binding.searchView.findViewById<EditText?>(androidx.appcompat.R.id.search_src_text)
            ?.apply {
                // Putting the cursor at index 0 shows the start of a long query.
                setSelection(0)
            }

        hostViewModel.onEvent(SearchHostEvent.QuerySubmit(query, origin))
        // Reads the query back from the box, so the base view model gets exactly what was just
        // set.
        baseViewModel.handleEvent(
            SearchHostBaseEvent.InitWithParams(
                SearchHostParams(initialQuery = binding.searchView.query.toString())
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments without the params key stop the fragment here with IllegalArgumentException.
        params = arguments?.getParcelable<SearchHostParams>("src_search_host_params") ?: throw IllegalArgumentException("Failed to extract SearchHostParams from Fragment arguments")
        // Stays null when the arguments have no source link.
        hostViewModel.sourceLink = arguments?.getString("src_source_link")
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val intent = requireActivity().intent
        // reset Activity's intent data to reload only once
        requireActivity().intent = Intent()
        // Blank OCR queries are skipped.
        intent!!.getStringExtra("ocr_query")?.let { query ->
            if (!query.isBlank()) {
                submitQuery(QuestionsLeft.CAMERA, query)
            }
        }

        // A voice search arrives as ACTION_SEARCH with its text under SearchManager.QUERY.
        if (intent.action == Intent.ACTION_SEARCH) {
            intent.getStringExtra(SearchManager.QUERY)?.let { query ->
                submitQuery(QuestionsLeft.VOICE, query)
            }
        }

        (intent.getSerializableExtra("search_type") as? BESearchTab)?.let {
            // A tab requested through the intent is applied after any query from the same intent.
            selectTab(it)
        }

        // On every resume, after 250 ms, focuses the box and asks the input method to show,
        // whatever focusOnStart says.
        binding.searchView.postDelayed({
            binding.searchView.requestFocus()
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }, 250L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state observer and the event collector each run in launchRepeatOn with the STARTED
        // state.
        launchRepeatOn(Lifecycle.State.STARTED) {
            SearchHostStateObserver(this@SearchHostFragment).observe()
        }
        launchRepeatOn(Lifecycle.State.STARTED) {
            hostViewModel.events.collect { event ->
                if (event is SearchHostAction.ChangeTab) {
                    // A ChangeTab action from the view model switches the pager and informs the
                    // base view model through selectTab.
                    selectTab(event.tag)
                }
                // A query submitted through the view model (a recent search) is put in the search box, as the
                // query collector SearchHostQueryObserver does.
                if (event is SearchHostAction.UpdateQuery) {
                    binding.searchView.setQuery(event.query, false)
                    binding.searchView.clearFocus()
                    binding.searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)?.setSelection(0)
                }
            }
        }

        // Sent once per view creation, before the tabs are built.
        baseViewModel.handleEvent(
            SearchHostBaseEvent.ToolbarConfigUpdate(
                SearchToolbarConfig(false, false, false)
            )
        )

        // The adapter must exist first: the tab mediator reads its titles, and selectTab looks up
        // positions in it.
        initPagerAdapter()
        initTabs()
        initSearchBox()
        initCameraSearchBox()

        // A null forceShowKeyboard counts as false.
        focusOnStart = params.forceShowKeyboard ?: false
        params.initialTab?.let(::selectTab)
        params.initialQuery?.let { query ->
            val origin = QuestionsLeft.CAMERA.takeIf { params.isOcrQuery } ?: QuestionsLeft.TEXTUAL
            submitQuery(origin, query)
        }

        // Replaces the stored params with a default SearchHostParams(). Later reads of the
        // arguments, including onCreate after recreation, then get that default instead of the
        // original values, and params is reread to match.
        arguments?.putParcelable("src_search_host_params", SearchHostParams())
        params = arguments?.getParcelable("src_search_host_params") ?: throw IllegalArgumentException("Failed to extract SearchHostParams from Fragment arguments")

    }

    private fun initPagerAdapter() {
        // Maps the configured tab names to pager tabs and drops unknown names after logging them.
        // Example: ["ALL", "FOO", "BOOKS"] gives two tabs, ALL and BOOKS.
        val tabs = searchTabProvider.searchConfig.tabs.mapNotNull { tab ->
            when (tab) {
                BESearchTab.FLASHCARDS.name -> SearchTabItem(searchTabProvider.context.getString(R.string.src_tab_title_flashcards), LazyTabFactory, BESearchTab.FLASHCARDS)
                BESearchTab.ALL.name -> SearchTabItem(searchTabProvider.context.getString(R.string.src_tab_title_all), AllTabFactory, BESearchTab.ALL)
                BESearchTab.SOLUTIONS.name -> SearchTabItem(searchTabProvider.context.getString(R.string.src_tab_title_solutions), StudyTabFactory, BESearchTab.SOLUTIONS)
                BESearchTab.BOOKS.name -> SearchTabItem(searchTabProvider.context.getString(R.string.src_tab_title_books), BooksTabFactory, BESearchTab.BOOKS)
                else -> {
                    Timber.tag("search").e("Invalid SearchTab type provided from config : [$tab]")
                    null
                }
            }
        }
        pagerAdapter = TabPagerAdapter(tabs, this)

        binding.searchScreensPager.apply {
            adapter = pagerAdapter
            // Swiping is off, so pages change only through the tab strip or setCurrentItem.
            isUserInputEnabled = false
            // ViewPager2 rejects a limit of 0. Example: 4 tabs give 3, while 1 tab gives 0 and 0
            // tabs give -1, and both are raised to 1.
            offscreenPageLimit = (tabs.size - 1).coerceAtLeast(1)
            registerOnPageChangeCallback(SearchPageChangeListener(this@SearchHostFragment))
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getOrNull skips positions that lie outside the tab list.
                    val tab = pagerAdapter?.tabs?.getOrNull(position)
                    tab?.let {
                        baseViewModel.handleEvent(SearchHostBaseEvent.OpenSearchTab(it.tag))
                    }
                }
            })
        }
    }

    private fun initTabs() {
        binding.searchTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }
        })
        // attach() links the tab strip to the pager and takes each tab's text from the adapter's
        // title at the same position.
        TabLayoutMediator(binding.searchTabs, binding.searchScreensPager) { tab, position ->
            tab.text = pagerAdapter?.tabs?.getOrNull(position)?.title
        }.attach()
    }

    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Styles the first TextView child of the tab's view; a tab view without one is left
        // unchanged.
        val textView = tab.view.children.filter { it is TextView }.firstOrNull() as TextView?
        textView?.let {
            if (isSelected) {
                // Selected tabs get the medium body style with the darker neutral color, and
                // unselected ones the regular style with the lighter neutral color.
                it.setTextAppearance(R.style.Theme_Horizon_Body1_Medium)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.horizon_neutral_900))
            } else {
                it.setTextAppearance(R.style.Theme_Horizon_Body1)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.horizon_neutral_700))
            }
        }
    }

    private fun initSearchBox() {
        // The debounced back button sends Reset to the base view model.
        binding.toolbarBackButton.clickWithDebounce { baseViewModel.handleEvent(SearchHostBaseEvent.Reset) }

        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        binding.searchView.apply {
            // Uses the activity's searchable configuration, which lets the built-in voice button
            // start a search that comes back as ACTION_SEARCH.
            setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
            setIconifiedByDefault(false)
        }
        binding.searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH

        //Default SearchView - close button click listener
        binding.searchView.findViewById<View?>(androidx.appcompat.R.id.search_close_btn)?.apply {
            // Touch listeners on the built-in close and voice buttons report analytics through
            // ActionUpClickListener.
            setOnTouchListener(ActionUpClickListener { analyticsHandler.onEvent(SearchEvent.ClearTextTapEvent) })
        }
        //Default SearchView - voice button click listener
        binding.searchView.findViewById<View?>(androidx.appcompat.R.id.search_voice_btn)?.apply {
            setOnTouchListener(ActionUpClickListener { analyticsHandler.onEvent(SearchEvent.VoiceButtonTapEvent) })
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so SearchView does not run its own
            // search action.
            override fun onQueryTextSubmit(query: String): Boolean {
                submitQuery(QuestionsLeft.TEXTUAL, query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every edit, including those made by setQuery, is forwarded to the view model.
                hostViewModel.onEvent(SearchHostEvent.QueryChanged(newText))
                return true
            }
        })
    }

    private fun initCameraSearchBox() {
        binding.cameraSearchButton.setOnClickListener {
            // The fragment itself goes with the event.
            hostViewModel.onEvent(SearchHostEvent.CameraClicked(this))
        }
    }

    /**
     * Switches pages without animation, then sends the base view model the tab together with the
     * box's current query.
     */
    fun selectTab(tab: BESearchTab) {
        val position = pagerAdapter?.tabs?.indexOfFirst { it.tag == tab } ?: 0
        binding.searchScreensPager.setCurrentItem(position, false)

        baseViewModel.handleEvent(
            SearchHostBaseEvent.InitWithParams(
                SearchHostParams(initialTab = tab, initialQuery = binding.searchView.query.toString())
            )
        )
    }

    companion object

}
