/*
 * Base screen for searching. onCreate inflates the layout, sets up the results list and the
 * empty-state views, and places a SearchView in the action bar. It then asks the subclass for a
 * SearchModule, marks it active and applies any initial query. That query and the focus flag come
 * from readActivationParams, which reads the activation URI and the launching intent; onNewIntent
 * repeats the read-and-apply step for a new intent. The module receives the screen-opened tracking
 * and the resume and foreground calls, so it must exist before the search view or the intent
 * handling runs.
 */
package com.pelnenix.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.utils.Utils;
import com.pelnenix.ui.views.QuickReturnRecyclerView;
import com.pelnenix.utils.SearchViewFormatter;

public abstract class SearchActivity extends BasePelnenixAppActivity {

    /**
     * URI query parameter that readActivationParams reads as the initial search term; it takes
     * precedence over an ACTION_SEARCH query extra.
     */
    public static final String SEARCH_TERM_PARAM = "query";
    /**
     * Boolean intent extra, false when absent; when true the SearchView requests focus as it is
     * set up.
     */
    public static final String SEARCH_IS_INITIAL_FOCUS = "is_initial_focus";


    private LinearLayoutManager mLayoutManager;
    protected LinearLayout mEmptyListContainer;
    protected ViewGroup mSearchNotFound;
    protected RelativeLayout mSearchInProgress;
    protected QuickReturnRecyclerView mResultsList;
    protected SearchView mSearchView;
    protected SearchModule mSearchModule;
    protected boolean mIsInitialFocus;

    /**
     * Term applied on creation or on a new intent; null means no search is started.
     */
    protected String initialSearchTerm;

    protected View mQuickReturnView;
    protected LinearLayout mStaticHeader;

    protected View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.d("SearchActivity:onPause");
        super.onCreate(savedInstanceState);
        buildUI();

        // Runs after buildUI because buildUI creates mSearchModule, which receives the term.
        actionOnIntentParams();

        mSearchModule.trackSearchScreenOpened();
    }

    @Override
    public void readActivationParams(Bundle savedInstanceState) {
        super.readActivationParams(savedInstanceState);
        Intent intent = getIntent();
        mIsInitialFocus = intent.getBooleanExtra(SEARCH_IS_INITIAL_FOCUS, false);

        // Reset on every call so a later onNewIntent without a term does not rerun the previous
        // one. A URI query comes first, and the SearchManager.QUERY extra is used only when that
        // is null or empty: no URI query plus ACTION_SEARCH with QUERY "boots" gives "boots".
        initialSearchTerm = null;
        if (externalActivationParams.uri != null) {
            initialSearchTerm = externalActivationParams.uri.getQueryParameter(SEARCH_TERM_PARAM);
        }
        if (TextUtils.isEmpty(initialSearchTerm)) {
            if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
                initialSearchTerm = intent.getStringExtra(SearchManager.QUERY);
            }
        }
    }

    protected void actionOnIntentParams() {
        // An empty URI query on a non-search intent leaves an empty string here, which is not null
        // and is still passed to the module.
        if (initialSearchTerm != null) {
            mSearchModule.setSearchTerm(initialSearchTerm);
        }
    }

    private void setupActionBar() {

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(
                ActionBar.DISPLAY_SHOW_CUSTOM
                        | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME);

        // The custom view must be set before the lookup, because the SearchView lives inside
        // actionbar_layout.
        actionBar.setCustomView(R.layout.actionbar_layout);
        mSearchView = (SearchView) actionBar.getCustomView().findViewById(
                R.id.actionbar_searchView);
    }

    private void setupSearchView() {

        // Make the SearchView visible
        mSearchView.setVisibility(View.VISIBLE);

        SearchViewFormatter searchViewFormatter = new SearchViewFormatter();
        searchViewFormatter.setBackGroundResource(mSearchView, R.drawable.textfield_search_selected_holo_light);
        searchViewFormatter.setCloseIconResource(mSearchView, R.drawable.ic_action_content_clear);
        searchViewFormatter.setHintColorResource(mSearchView, R.color.search_hint_color);
        updateQueryHint();
        searchViewFormatter.setSearchIconResource(mSearchView, -1, true, false);
        searchViewFormatter.setTextColorResource(mSearchView, R.color.search_text_color);
        searchViewFormatter.setFont(mSearchView, "roboto_regular.ttf");
        searchViewFormatter.setVoiceIconResource(mSearchView, R.drawable.ic_action_av_mic);

        // Binds the widget to the searchable configuration registered for this activity's
        // component.
        SearchManager sm = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        mSearchView.setSearchableInfo(sm.getSearchableInfo(getComponentName()));

        // Don't iconify the widget until it is selected
        mSearchView.setIconifiedByDefault(false);

        // Either the launch extra or the module can ask for initial focus; otherwise the view is
        // made non-focusable so it does not take focus on opening.
        if (mIsInitialFocus || mSearchModule.isInitialFocus()) {
            mSearchView.setFocusable(true);
            mSearchView.requestFocus();
        } else {
            mSearchView.setFocusable(false);
        }
    }

    protected void updateQueryHint() {
        // The hint is a string resource id supplied by the module, so each call reflects the
        // module's current hint.
        mSearchView.setQueryHint(getString(mSearchModule.getSearchFilterHint()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first because readActivationParams reads getIntent() and must see the
        // new intent rather than the launching one.
        setIntent(intent);
        readActivationParams(null);
        actionOnIntentParams();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up/home button closes the screen through exit(), and the event is reported
                // as handled.
                exit();
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    private void buildUI() {
        setContentView(R.layout.search_layout);

        rootView = findViewById(R.id.search_root_view);
        mQuickReturnView = findViewById(R.id.quick_return_container);
        mStaticHeader = (LinearLayout) findViewById(R.id.search_header);

        setupResultList();
        setupEmptyListContainer();

        // Order matters: setupActionBar creates mSearchView, and setupSearchView then reads the
        // module's hint and focus flag, so the module is created between them.
        setupActionBar();
        mSearchModule = newSearchModule();
        mSearchModule.setActive(true);
        setupSearchView();
    }

    private void setupResultList() {
        mResultsList = (QuickReturnRecyclerView) findViewById(R.id.search_list);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mResultsList.setLayoutManager(mLayoutManager);
        mResultsList.setAnimationCacheEnabled(true);
        // Every change of scroll state, including the return to idle, hides the soft keyboard.
        mResultsList.setExternalScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Utils.hideSoftKeyboard(SearchActivity.this);
            }
        });
    }

    private void setupEmptyListContainer() {
        LayoutInflater inflater = getLayoutInflater();
        mEmptyListContainer = (LinearLayout) this.findViewById(R.id.search_empty_list_container);
        // Both views take layout params from the container but are not attached to it
        // (attachToRoot false), so inflating them leaves the container unchanged.
        mSearchInProgress = (RelativeLayout) inflater.inflate(R.layout.progress_default, mEmptyListContainer, false);
        mSearchNotFound = (ViewGroup) inflater.inflate(R.layout.searching_not_found, mEmptyListContainer, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The module is notified only after the base class has resumed.
        mSearchModule.onResume();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        mSearchModule.onForeground();
    }

    /**
     * Called once, from buildUI during onCreate; the returned module is marked active and used by
     * every later step.
     */
    protected abstract SearchModule newSearchModule();
}
