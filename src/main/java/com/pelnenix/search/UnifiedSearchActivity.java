/*
 * Hosts a three-tab search screen, made of a ViewPager with a TabLayout, a toolbar SearchView and
 * a speed-dial FAB, and acts as SearchHost for the tab fragments. readActivationParams sets query
 * and searchType from a deep link, an intent extra or an ACTION_SEARCH intent. onCreate builds the
 * views, and the first onResume afterwards selects the starting tab and runs any pending query on
 * it. The field tabIndex is the shared state: it is -1 until a tab has been selected, and after
 * that it holds the active page that selectTab keeps up to date. Back presses, permission results,
 * new intents and tab switches are all sent to the fragment at tabIndex.
 */
package com.pelnenix.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.search.adapters.SearchTabAdapter;
import com.pelnenix.search.fragments.BooksTabFragment;
import com.pelnenix.search.fragments.QnaTabFragment;
import com.pelnenix.search.fragments.SearchHost;
import com.pelnenix.search.fragments.SearchTabFragment;
import com.pelnenix.search.fragments.SolutionsTabFragment;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.utils.SearchViewFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialView;

import java.util.List;

import javax.inject.Inject;

public class UnifiedSearchActivity extends BasePelnenixAppActivity implements SearchHost {

    /**
     * Filled through inject() from the app injector, and used both for the open and voice events
     * in readActivationParams and for the tab-press events in selectTab.
     */
    @Inject
    UnifiedSearchAnalytics analytics;

    private FrameLayout rootLayout;
    private PelnenixToolbar toolbar;
    private SearchView searchView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SpeedDialView speedDialView;
    private CoordinatorLayout coordinatorLayout;
    private SearchTabAdapter tabAdapter;

    /**
     * Set to -1 by setupTabs until the first selectTab; after that it is the adapter position used
     * with tabAdapter.getItem.
     */
    private int tabIndex;
    /**
     * The query to run once the active tab is known; it is null when the current intent carries
     * none.
     */
    private String query;
    /**
     * The tab requested by the current intent; onResume reads it only on the first resume.
     */
    private SearchType searchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove restored fragments so the tabs are rebuilt from scratch
        if (savedInstanceState != null) {
            // All restored fragments are removed before initViews creates a new SearchTabAdapter
            // with new fragment instances.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : fragments) {
                    ft.remove(fragment);
                }
                ft.commit();
                // Running the removal at once means it is finished before initViews attaches the
                // new pager, instead of being queued behind it.
                getSupportFragmentManager().executePendingTransactions();
            }
        }
        initViews();
    }

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is true only on the first resume after setupTabs; later resumes only report the
        // page view for the current tab.
        if (tabIndex == -1) {
            //initialize active tab
            int tabIndex = searchType.getTabIndex();
            // For TBS (index 0) the pager is already on page 0, and ViewPager does not call
            // onPageSelected when the item stays the same. selectTab is therefore called directly,
            // and the tab is colored by hand, because no tab-selected callback fires for it
            // either.
            if (tabIndex == SearchType.TBS.getTabIndex()) {
                selectTab(0);
                setTabTextColor(tabLayout.getTabAt(tabIndex), R.color.pelnenixPrimary);
            } else {
                // For any other index the pager moves and its onPageSelected listener calls
                // selectTab. For example, QNA sets page 1, which sets this.tabIndex to 1 before
                // the search below.
                viewPager.setCurrentItem(tabIndex);
            }
            // The field, not the local, picks the fragment; by now it has been set by selectTab.
            if (query != null) {
                ((SearchTabFragment) tabAdapter.getItem(this.tabIndex)).search(query); //active search
            }
        } else {
            // pageTrackAnalytics is inherited from the base activity; the page name comes from the
            // Adobe string resource of the current tab.
            pageTrackAnalytics.trackPage("", getString(SearchType.fromTabIndex(tabIndex).getAdobePagenameRID()), null);
        }
    }

    @Override
    public void readActivationParams(Bundle savedInstanceState) {

        super.readActivationParams(savedInstanceState);

        Intent intent = getIntent();

        // Reset so that a new intent without a query does not run the previous query again.
        query = null;
        if (externalActivationParams.uri != null) { //opened via deeplink
            query = externalActivationParams.uri.getQueryParameter("query");
            searchType = SearchType.fromDeepLink(externalActivationParams.firstPathSegment);
            analytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.Deeplink);
        } else {
            // The extra is an ordinal, for example 2 selects EBOOKS and a missing extra gives TBS;
            // a value outside 0..2 throws ArrayIndexOutOfBoundsException.
            searchType = SearchType.values()[getIntent().getIntExtra("unified.search.type", SearchType.TBS.ordinal())];
        }

        // A query from an ACTION_SEARCH intent is used only when a deep link gave none, and it is
        // recorded through trackVoiceSearchUsed.
        if (TextUtils.isEmpty(query) && Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
            analytics.trackVoiceSearchUsed();
        }

    }

    /**
     * The order matters: setupToolbar finds searchView, setupSearchView then styles it, and
     * selectTab reads its query later; setupTabs leaves tabIndex at -1 for onResume.
     */
    private void initViews() {

        setContentView(R.layout.activity_unified_search);

        toolbar = (PelnenixToolbar) findViewById(R.id.unified_search_toolbar);
        rootLayout = (FrameLayout) findViewById(R.id.unified_search_root);
        viewPager = (ViewPager) findViewById(R.id.unified_search_viewpager);
        speedDialView = (SpeedDialView) findViewById(R.id.unified_search_fab);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.unified_search_main);

        setupToolbar();
        setupTabs();
        setupSearchView();
    }

    private void setupTabs() {
        tabAdapter = new SearchTabAdapter(getSupportFragmentManager());

        tabAdapter.addFragment(new SolutionsTabFragment(), getString(R.string.search_tab_solutions));
        tabAdapter.addFragment(new QnaTabFragment(), getString(R.string.search_tab_qna));
        tabAdapter.addFragment(new BooksTabFragment(), getString(R.string.search_tab_books));


        viewPager.setAdapter(tabAdapter);
        // With only three pages, a limit of 3 keeps every tab fragment attached while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, whether by swipe, tab tap or setCurrentItem, goes through
                // selectTab and then reopens the app bar if it has collapsed.
                selectTab(position);
                expandAppBar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout = (TabLayout) findViewById(R.id.unified_search_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets the tab_header view so that setTabTextColor can color its TextView; the
        // text is copied from the adapter's page title.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_header);
            TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
            tabTextView.setText(tab.getText());
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                               @Override
                                               public void onTabSelected(TabLayout.Tab tab) {
                                                   setTabTextColor(tab, R.color.pelnenixPrimary);
                                               }

                                               @Override
                                               public void onTabUnselected(TabLayout.Tab tab) {
                                                   setTabTextColor(tab, R.color.gray_text_color);
                                               }

                                               @Override
                                               public void onTabReselected(TabLayout.Tab tab) {
                                                   setTabTextColor(tab, R.color.pelnenixPrimary);
                                               }
                                           }
        );
        // Marks that no tab has been selected yet, which is the signal onResume checks.
        tabIndex = -1;
    }

    /**
     * Needs the tab_header custom view set in setupTabs; without it getCustomView returns null.
     */
    public void setTabTextColor(TabLayout.Tab tab, int colorId) {
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.text1);
        tabTextView.setTextColor(ContextCompat.getColor(this, colorId));
    }

    private void expandAppBar() {

        AppBarLayout appBar = (AppBarLayout) findViewById(R.id.unified_search_appbar);
        appBar.setExpanded(true);
        // When the app bar's layout params carry a Behavior, it also receives an upward nested
        // fling (velocityY -1000, marked consumed) to go with setExpanded.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.onNestedFling(coordinatorLayout, appBar, null, 0, -1000, true);
        }

    }


    /**
     * Moves the selected flag from the previous fragment to the new one, updates the FAB for the
     * new tab and logs the press, including whether the search box holds text. On the first call
     * this.tabIndex is -1, so no previous fragment is touched.
     */
    private void selectTab(int tabIndex) {
        if (this.tabIndex >= 0) {
            SearchTabFragment prevFragment = (SearchTabFragment) tabAdapter.getItem(this.tabIndex);
            prevFragment.setTabSelected(false);
        }

        // This must be set before updateFab, which reads the field to find the fragment.
        this.tabIndex = tabIndex;
        SearchTabFragment fragment = (SearchTabFragment) tabAdapter.getItem(this.tabIndex);

        fragment.setTabSelected(true);
        //update FAB
        updateFab(fragment.shouldShowFab(), fragment.getFabIconId());
        SearchType searchType = SearchType.fromTabIndex(tabIndex);
        String tabName = getString(searchType.getAdobePagenameRID());
        analytics.trackSearchTabPressed(searchType.getAnalyticsSource(), tabName, searchView.getQuery().length() > 0);
    }


    /**
     * When the tab wants a FAB, the active fragment configures the speed dial before it is shown
     * with the given icon; otherwise the speed dial is hidden.
     */
    private void updateFab(boolean showFab, int iconId) {
        if (showFab && (SearchTabFragment) tabAdapter.getItem(tabIndex) != null) {
            ((SearchTabFragment) tabAdapter.getItem(tabIndex)).setupSpeedDial(speedDialView);
            speedDialView.setMainFabClosedDrawable(getDrawable(iconId));
            speedDialView.show();
        } else {
            speedDialView.hide();
        }
    }

    @Override
    public void onBackPressed() {
        final SearchTabFragment fragment = (SearchTabFragment) tabAdapter.getItem(tabIndex);
        // If the active fragment returns true it has handled back, and nothing else happens; only
        // otherwise is the keyboard hidden and the default back handling run.
        if (fragment.handleBackPressed()) {
            return;
        }
        Utils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    private void setupToolbar() {
        toolbar.getToolbar().setContentInsetsAbsolute(0, 0);

        searchView = (SearchView) findViewById(R.id.actionbar_searchView);
        final View backButton = findViewById(R.id.action_bar_backbtn);
        // The back button is optional in the layout; when it exists it goes through onBackPressed
        // so the active fragment can handle it first.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UnifiedSearchActivity.this.onBackPressed();
                }
            });
        }
    }

    private void setupSearchView() {
        // display the searchview
        searchView.setVisibility(View.VISIBLE);
        SearchViewFormatter formatter = new SearchViewFormatter();
        formatter.setBackGroundResource(searchView, R.drawable.textfield_search_selected_holo_light);
        formatter.setCloseIconResource(searchView, R.drawable.ic_action_content_clear);
        formatter.setHintColorResource(searchView, R.color.search_hint_color);
        formatter.setSearchIconResource(searchView, -1, true, false);
        formatter.setTextColorResource(searchView, R.color.search_text_color);
        formatter.setInputType(searchView, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        formatter.setFont(searchView, "aspira-medium.otf");
        formatter.setTextSize(searchView, R.dimen.search_textsize);
        formatter.setVoiceIconResource(searchView, R.drawable.ic_action_av_mic);
        formatter.setVoiceTouchListener(searchView, new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is counted, so one touch gesture records one click.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                    analytics.trackVoiceSearchCliced();
                // don't consume the touch.
                return false;
            }
        });


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The searchable info for this component lets the SearchView send its queries as
        // ACTION_SEARCH intents, which readActivationParams reads.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Keeps the search field open instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);

        searchView.requestFocus();
    }

    @Override
    public SearchView getSearchView() {
        return searchView;
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        // A null bundle is passed because only the new intent is read; searchType changes, but the
        // tab does not, so the query runs on the tab that is already active.
        this.readActivationParams(null);
        if (query != null) {
            ((SearchTabFragment) tabAdapter.getItem(tabIndex)).search(query); //active search
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is passed only to the fragment of the active tab.
        tabAdapter.getItem(tabIndex).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void switchToSearchType(SearchType type) {
        // The local is the target tab, while this.tabIndex is still the old tab, whose results and
        // query text are cleared before the pager moves; the page change then runs selectTab
        // through the pager listener.
        int tabIndex = type.getTabIndex();
        SearchTabFragment fragment = (SearchTabFragment) tabAdapter.getItem(this.tabIndex);
        fragment.clearSearch();
        searchView.setQuery("", false);
        viewPager.setCurrentItem(tabIndex);
        // Also moves the tab strip's indicator to the target position.
        tabLayout.setScrollPosition(tabIndex, 0, true);
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
