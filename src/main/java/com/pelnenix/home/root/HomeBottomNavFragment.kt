/*
 * Hosts a bottom navigation bar in which each enabled tab keeps its own back stack through a
 * MultiStackNavigator. onCreate turns a fixed tab list into stack items whose factories build each
 * tab's fragment, and picks the starting tab from the fragment arguments. onViewCreated links the
 * BottomNavigationView and the navigator in both directions, adds per-item click handling for
 * analytics and for the search redirect, and starts collecting view-model state to drive the
 * folder badge. multiStackNavigator is assigned in onCreate, so onViewCreated and getTopFragment
 * must not run before it.
 */
package com.pelnenix.home.root

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.config.BigEggTab
import ciceroneutils.currentCicerone
import app.router.RouterRegistry as CiceroneProvider
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.home.R
import com.pelnenix.home.analytics.HomeScreenAnalytics
import com.pelnenix.home.fragments.home.HomeFragment
import com.pelnenix.home.fragments.home.config.HomeConfig
import com.pelnenix.utils.launchRepeatOn
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import multistack.BottomNavSelectionUpdater
import com.pelnenix.core.navigation.bottomnav.bottom.MultiStackNavigator
import stacks.StackNavItem as NavItem
import multistack.NavItemSelectedListener
import mycourses.MyCourseFeatureAPI
import app.norbeno.api.DeckDataSource as MyFolderAPI
import navanalytics.BadgeShownEvent
import navanalytics.BottomNavAnalyticsHandler
import navanalytics.FolderTapEvent
import navhost.NavHostLocator
import newtools.NewToolsFragment
import models.ElementType as RioElementType
import rioevents.RioProductArea
import navigation3.Router as AppRouter
import navigation3.RouterProvider as RouterOwner
import screens.FragmentScreenFactory
import app.search.navigation.RouteHandlerProvider as SearchAPI
import searchnav.SearchScreens.BESearchScreen
import searchorigin.SearchOrigin
import tools.ToolsFragment

/**
 * As RouterOwner it exposes the router that currentCicerone returns for the injected provider,
 * cast to AppRouter; the search redirect in onBottomNavMenuItemClicked goes through it.
 */
@AndroidEntryPoint
class HomeBottomNavFragment : Hilt_HomeBottomNavFragment(), RouterOwner {

    @Inject
    lateinit var analyticsHandler: BottomNavAnalyticsHandler

    @Inject
    lateinit var ciceroneProvider: CiceroneProvider

    @Inject
    lateinit var homeBottomNavViewModelFactory: HomeBottomNavViewModelFactory

    @Inject
    lateinit var searchAPI: SearchAPI

    @Inject
    lateinit var myCourseFeatureAPI: MyCourseFeatureAPI

    /**
     * A Provider, so the folder data source is fetched through get() only when a folder fragment
     * is actually created, once per creation.
     */
    @Inject
    lateinit var myFolderAPIProvider: Provider<MyFolderAPI>

    @Inject
    lateinit var homeConfig: HomeConfig

    @Inject
    lateinit var homeScreenAnalytics: HomeScreenAnalytics

    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    private lateinit var multiStackNavigator: MultiStackNavigator

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val homeBottomNavViewModel: HomeBottomNavViewModel by viewModels { homeBottomNavViewModelFactory }

    /**
     * Recomputed on every read, giving fresh BigEggTab objects each time.
     */
    private val tabConfig: List<BigEggTab>
        get() = defaultBottomTabConfiguration()

    /**
     * Tabs are kept when enabled, ordered by position, and mapped by type to a menu id, stack tag
     * and fragment factory. Unknown types become null and are dropped by mapNotNull. With the
     * defaults, positions 0 to 4 give Home, Courses, Search, Tools, Folder. enabled is not set in
     * defaultBottomTabConfiguration, so it keeps whatever BigEggTab assigns.
     */
    private fun buildNavItemsList(): List<NavItem> {
        return tabConfig
            .filter { it.enabled }
            .sortedBy { it.position }
            .mapNotNull { tab ->
                when (tab.type) {
                    HOME_KEY -> NavItem(R.id.homeBottomNavItem, HOME_KEY, FragmentScreenFactory.create(createFragment = ::createHomeFragment))
                    // The search stack only holds a blank Fragment; the real search screen is
                    // pushed through the router when the item is tapped.
                    SEARCH_KEY -> NavItem(R.id.searchBottomNavItem, SEARCH_KEY,
                        FragmentScreenFactory.create(createFragment = ::createEmptyFragment))
                    COURSES_KEY -> NavItem(R.id.myCourseNavItem, COURSES_KEY, FragmentScreenFactory.create(createFragment = ::createMyCourseHomeFragment))
                    FOLDER_KEY -> NavItem(R.id.libraryNavItem, FOLDER_KEY, FragmentScreenFactory.create(createFragment = ::createFolderFragment))
                    TOOLS_KEY -> NavItem(R.id.toolsNavItem, TOOLS_KEY, FragmentScreenFactory.create(createFragment = ::createToolsFragment))
                    else -> null
                }
            }
    }

    private fun createHomeFragment(factory: FragmentFactory): Fragment {
        return HomeFragment()
    }

    private fun createMyCourseHomeFragment(factory: FragmentFactory): Fragment {
        return myCourseFeatureAPI.screenFactory().createHomeScreen("Home", null)
    }

    private fun createEmptyFragment(factory: FragmentFactory): Fragment {
        return Fragment()
    }

    private fun createToolsFragment(factory: FragmentFactory): Fragment {
        // The flag is read each time the tools fragment is built, not once at startup.
        return if (homeConfig.newToolsScreenEnabled) NewToolsFragment() else ToolsFragment()
    }

    private fun createFolderFragment(factory: FragmentFactory): Fragment {
        return myFolderAPIProvider.get().getDataSource().createFolderScreen()
    }

    /**
     * Only the library item carries a badge. A count of 0 removes it, and any other value,
     * negative included, is shown as the number. If getOrCreateBadge throws, runCatching swallows
     * it and neither the badge nor the BadgeShownEvent listener is added. Each non-zero state that
     * arrives registers another listener.
     */
    private fun handleBadgeState(view: BottomNavigationView, state: HomeBottomNavViewState) {
        if (state.badgeCount == 0) {
            view.removeBadge(R.id.libraryNavItem)
        } else {
            runCatching {
                view.getOrCreateBadge(R.id.libraryNavItem)
            }.onSuccess {
                it.number = state.badgeCount
                it.setVisible(true)

                analyticsHandler.rioClient.addListener(BadgeShownEvent(analyticsHandler))
            }
        }
    }

    private fun observeState(view: BottomNavigationView) {
        // Collection runs only while the view lifecycle is at least STARTED and begins again on
        // each return to that state.
        launchRepeatOn(Lifecycle.State.STARTED) {
            homeBottomNavViewModel.homeBottomNavState.collect { state ->
                handleBadgeState(view, state)
            }
        }
    }

    /**
     * Returning true consumes the menu click, so the search item is never selected and its blank
     * stack is never shown. Returning false for the other items lets the normal selection reach
     * NavItemSelectedListener.
     */
    private fun onBottomNavMenuItemClicked(navItemId: Int): Boolean {
        // Analytics is sent for every tapped item before any redirect.
        sendRioNavTapEvent(navItemId)
        var handled = false
        when (navItemId) {
            R.id.searchBottomNavItem -> {
                router.navigateTo(
                    BESearchScreen(
                        isSearchFirstRow = true,
                        mathcelSource = SearchOrigin.Tab.SEARCH_CAMERA_TAB.title,
                        preApiTab = BESearchTab.ALL
                    )
                )
                handled = true
            }
        }
        return handled
    }

    /**
     * Any id not listed, the home item included, falls into the else branch and is tracked as a
     * home tap.
     */
    private fun sendRioNavTapEvent(i: Int) {
        when (i) {
            R.id.myCourseNavItem -> {
                val name: String =
                    getString(R.string.my_course_bottom_nav_selected)
                analyticsHandler.trackBottomNavTap(name, "courses")
            }
            R.id.libraryNavItem -> {
                val name: String =
                    getString(R.string.library_bottom_nav_selected)
                // The library tap records the badge count current at tap time, read synchronously
                // from the state value.
                val badgeCount = homeBottomNavViewModel.homeBottomNavState.value.badgeCount
                val currentView = analyticsHandler.viewFactory.currentView()
                val element = RioElement(
                    "navigation",
                    RioElementType.BUTTON,
                    "badge status",
                    badgeCount,
                    "bottom nav",
                    name,
                    "folder"
                )
                analyticsHandler.rioClient.addListener(FolderTapEvent(currentView, RioProductArea.Core, element))
            }
            R.id.searchBottomNavItem -> {
                val name: String = getString(R.string.search_bottom_nav_selected)
                analyticsHandler.trackBottomNavTap(name, "search")
                homeScreenAnalytics.trackSearchTabTap()
            }
            R.id.toolsNavItem -> {
                val name: String =
                    getString(R.string.tools_bottom_nav_selected)
                analyticsHandler.trackBottomNavTap(name, "tools")
            }
            else -> {
                val name: String = getString(R.string.home_bottom_nav_selected)
                analyticsHandler.trackBottomNavTap(name, "home")
            }
        }
    }

    /**
     * Unlike the visibility loop in onViewCreated, findItem is not null-checked here, so every
     * stack item's menu id must exist in the menu.
     */
    private fun setupMenuItemClickListeners(view: BottomNavigationView) {
        val menu = view.menu
        multiStackNavigator.stackNavItems
            .map { it.menuItemId }
            .forEach { navItemId ->
                menu.findItem(navItemId).setOnMenuItemClickListener {
                    onBottomNavMenuItemClicked(navItemId)
                }
            }
    }

    /**
     * Returns the navigator's top child fragment, or null when there is none.
     */
    fun getTopFragment(): Fragment? {
        return multiStackNavigator.topChildFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navItemsList: List<NavItem> = buildNavItemsList()
        val cicerone = ciceroneProvider

        // Matches the argument against each item's stackTag. For example, newInstance("TOOLS")
        // starts on the tools stack. If the argument is missing or matches nothing, null is passed
        // as the default item.
        val defaultNavItem: NavItem? = navItemsList
            .find { navItem ->
                navItem.stackTag == arguments?.getString(KEY_DEFAULT_TAB_POSITION)
            }

        // The last lambda hands whatever the navigator gives it to the navigator found by
        // NavHostLocator for this fragment.
        multiStackNavigator = MultiStackNavigator(this, R.id.homeBottomNavContainer, cicerone, navItemsList, {
            NavHostLocator.from(this).navigate(it)
        }, defaultNavItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_bottom_nav_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomNavView: BottomNavigationView = view.findViewById(R.id.androidxl)

        val stackNavigator = multiStackNavigator

        // Only items that got a stack are made visible; the other menu items keep the visibility
        // set in the layout.
        stackNavigator.stackNavItems.forEach { bottomTabItem ->
            bottomNavView.menu.findItem(bottomTabItem.menuItemId)?.let { menuItem ->
                menuItem.isVisible = true
            }
        }
        // Selecting an item in the view switches the navigator's stack, and the
        // BottomNavSelectionUpdater reflects stack changes back into the view.
        bottomNavView.setOnItemSelectedListener(NavItemSelectedListener(0, stackNavigator, null))
        stackNavigator.setStackSelectedListener(BottomNavSelectionUpdater(bottomNavView))

        // Only on a fresh start is the view set to the navigator's selected stack; after
        // recreation the restored selection is kept.
        if (savedInstanceState == null) {
            bottomNavView.selectedItemId = stackNavigator.selectedStack.menuItemId
        }

        setupMenuItemClickListeners(bottomNavView)

        observeState(bottomNavView)

        // Runs on every view creation, including after configuration changes.
        homeBottomNavViewModel.initialize()
    }

    override val router: AppRouter
        get() = currentCicerone(ciceroneProvider).router as AppRouter

    companion object {

        /**
         * These strings equal the matching *_KEY values, which lets the types from
         * defaultBottomTabConfiguration hit the branches in buildNavItemsList.
         */
        private const val CONFIG_HOME_TAB_TYPE = "HOME"
        private const val CONFIG_SEARCH_CARD_TYPE = "SEARCH"
        private const val CONFIG_COURSES_CARD_TYPE = "COURSES"
        private const val CONFIG_TOOLS_CARD_TYPE = "TOOLS"
        private const val CONFIG_FOLDER_CARD_TYPE = "FOLDER"

        /**
         * Tab order comes from position, not from list order, because buildNavItemsList sorts by
         * it.
         */
        private fun defaultBottomTabConfiguration(): List<BigEggTab> {
            return listOf(
                BigEggTab().apply {
                    type = CONFIG_HOME_TAB_TYPE
                    position = 0
                },
                BigEggTab().apply {
                    type = CONFIG_COURSES_CARD_TYPE
                    position = 1
                },
                BigEggTab().apply {
                    type = CONFIG_SEARCH_CARD_TYPE
                    position = 2
                },
                BigEggTab().apply {
                    type = CONFIG_TOOLS_CARD_TYPE
                    position = 3
                },
                BigEggTab().apply {
                    type = CONFIG_FOLDER_CARD_TYPE
                    position = 4
                })
        }

        const val HOME_KEY = "HOME"
        const val COURSES_KEY = "COURSES"
        const val SEARCH_KEY = "SEARCH"
        const val TOOLS_KEY = "TOOLS"
        const val FOLDER_KEY = "FOLDER"

        /**
         * Holds a stack tag string such as TOOLS_KEY, which onCreate compares with each item's
         * stackTag.
         */
        private const val KEY_DEFAULT_TAB_POSITION = "arg.default_tab_position"

        @JvmStatic
        fun newInstance(defaultTab: String? = null): HomeBottomNavFragment {
            val fragment = HomeBottomNavFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_DEFAULT_TAB_POSITION, defaultTab)
            }
            return fragment
        }
    }
}
