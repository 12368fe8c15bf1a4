/*
 * Drives an incremental search screen. Each trimmed query of at least three characters is
 * debounced by a 700 ms Timer, whose task calls the subclass's query() on the Timer's background
 * thread and posts a result code to mHandler. handleMessage then updates the state, the adapter
 * and which view fills the empty-list container. Results are staged in mSearchResultContainer by
 * prepareResults before the code is posted, and onSearchCompleted hands them to the adapter.
 * Paging uses mNextPage through loadMore and queryNextPage. handleMessage drops every message
 * until setActive(true) has run.
 */
package com.pelnenix.search;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnenix.R;
import com.pelnenix.app.DeepLinks;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.IncomingHandler;
import com.pelnenix.sdk.utils.UIUtils;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.ui.OnRecyclerItemClickListener;
import com.pelnenix.ui.views.QuickReturnRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * T is the item type of one result; query and queryNextPage deliver results as T[].
 */
public abstract class SearchModule<T> implements IncomingHandler.IncomingHandlerProvider, OnRecyclerItemClickListener, SearchView.OnQueryTextListener {

    //Search Results Types Constants
    public static final int NUM_OF_ROWS = 20;
    /**
     * A trimmed filter shorter than this shows the blank state instead of searching; e.g. "ab"
     * stays blank, while "abc" schedules a query.
     */
    private static final int DEFAULT_MIN_FILTER_LENGTH = 3;
    //UI Transitions
    private static final int DEFAULT_TIMER_TIMEOUT = 700;
    /**
     * These are result codes sent as Message.what to mHandler and dispatched in handleMessage.
     */
    public static final int SEARCH_STARTED = 200;
    public static final int SEARCH_COMPLETED_SUCCESS = 201;
    private static final int SEARCH_COMPLETED_SUCCESS_MORE = 202;
    public static final int SEARCH_COMPLETED_EMPTY = 203;
    private static final int SEARCH_ERROR_NW = 204;
    private static final int SEARCH_ERROR_FAILED = 205;
    private static final int MORE_RESULTS_FAILED = 207;
    private static final int MORE_RESULTS_ERROR_NW = 208;

    protected final Activity mActivity;
    private final LayoutInflater mInflater;
    /**
     * The handler is built with this module as its provider, and the codes sent to it are handled
     * in handleMessage.
     */
    protected final IncomingHandler mHandler;
    // Search Members
    protected String mCurrentSearchFilter = "";
    // Results View
    protected QuickReturnRecyclerView mResultsList;
    /**
     * Created in init only when still null, so later activations reuse the same adapter.
     */
    protected SearchAdapter<T> mAdapter;

    // Views
    protected LinearLayout mEmptyListContainer;
    protected LinearLayout mStaticHeader;
    protected SearchView mSearchView;
    protected View mSearchInProgress;
    protected View mSearchNotFound;
    protected View mSearchBlank;


    /**
     * Set to Loading as soon as a long enough filter is typed, before the debounced query fires.
     * It is compared with Blank so the blank animation is not replayed.
     */
    protected SearchState state = SearchState.Init;

    protected LayoutAnimationController loadResultsAnimController;
    private LayoutAnimationController loadMoreResultsAnimController;
    protected ViewGroup.LayoutParams matchParentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    protected boolean mIsActive = false;
    /**
     * Page token from the last response; null means there is no further page, and loadMore then
     * returns false.
     */
    protected String mNextPage = null;
    /**
     * Pending debounce timer, or null when no search is scheduled; each filter change replaces it
     * with a new Timer.
     */
    protected Timer mSearchTimer = null;
    /**
     * Filled by prepareResults and read by onSearchCompleted through getSearchResults.
     */
    protected List<T> mSearchResultContainer = new ArrayList<T>();

    public SearchModule(Activity activity, QuickReturnRecyclerView list, LinearLayout LLEmptyListContainer, LinearLayout staticHeader,
                        SearchView searchView) {

        mActivity = activity;
        mInflater = mActivity.getLayoutInflater();
        mHandler = new IncomingHandler(this);

        mResultsList = list;
        mEmptyListContainer = LLEmptyListContainer;
        mStaticHeader = staticHeader;
        mSearchView = searchView;

        // The progress and not-found views are inflated once, unattached, and moved into
        // mEmptyListContainer when needed. The show methods detach them from any earlier parent
        // first.
        mSearchInProgress = mInflater.inflate(R.layout.progress_aligned_top, mEmptyListContainer, false);
        mSearchNotFound = mInflater.inflate(getSearchNotFoundLayout(), mEmptyListContainer, false);
        loadResultsAnimController = getLayoutAnimationController();
        loadMoreResultsAnimController = new LayoutAnimationController(AnimationUtils.loadAnimation(mActivity, R.anim.do_nothing), 0);

    }

    /**
     * Resets the state, binds the adapter and starts listening to query edits. setSearchNotFound
     * relies on mSearchNotFound, which the constructor has already inflated, and fills it from the
     * subclass's image and text hooks.
     */
    protected void init() {
        //----- Search state definitions ----//
        this.state = SearchState.Init;
        //----- Type of search adapter ----//
        if (mAdapter == null) {
            mAdapter = newSearchAdapter();
        }

        mResultsList.setAdapter(mAdapter);

        mSearchView.setOnQueryTextListener(this);

        // Search criteria not found
        setSearchNotFound();
    }

    /**
     * Activating rebinds the adapter and either shows the blank state or re-runs the current
     * query. Deactivating clears the adapter and cancels any debounced search that has not fired
     * yet.
     */
    public void setActive(boolean b) {
        mIsActive = b;
        if (mIsActive) {
            init();
            //Invalidate search results to bring blank state.
            mCurrentSearchFilter = "";
            // The filter was just cleared, so onQueryTextChange treats the existing query as new
            // instead of returning early; e.g. reactivating with "physics" in the box runs that
            // search again.
            if (mSearchView.getQuery() == null || mSearchView.getQuery().length() < DEFAULT_MIN_FILTER_LENGTH) {
                showBlankAnimated();
            } else {
                onQueryTextChange(mSearchView.getQuery().toString());
            }
        } else {
            mAdapter.resetAdapter();
            cancelPendingSearch();
        }
    }

    protected int getNoResultsText() {
        return R.string.search_results_not_found;
    }

    protected int getSearchNotFoundLayout() {
        return R.layout.searching_not_found;
    }

    /**
     * Replaces the staged results with the array's elements and records the page token. A null
     * array leaves the container empty but still updates mNextPage.
     */
    protected void prepareResults(T[] results, String nextPage) {
        mSearchResultContainer.clear();
        mNextPage = nextPage;
        if (results != null) {
            Collections.addAll(mSearchResultContainer, results);
        }
    }

    /**
     * Unlike the array form, this keeps the given list itself as the container rather than copying
     * it. A null list leaves the previous results in place.
     */
    protected void prepareResults(List<T> results, String nextPage) {
        mNextPage = nextPage;
        if (results != null) {
            mSearchResultContainer = results;
        }
    }

    private void clearResults() {
        mSearchResultContainer.clear();
        mNextPage = null;
    }

    public List<T> getSearchResults() {
        return mSearchResultContainer;
    }

    /**
     * Cancelling the timer stops a scheduled query from running but does not interrupt a task
     * already running. Does nothing when no timer is pending.
     */
    public void cancelPendingSearch() {
        if (mSearchTimer != null) {
            mSearchTimer.cancel();
            mSearchTimer.purge();
            mSearchTimer = null;
        }
    }

    protected void setSearchNotFound() {
        ImageView image = (ImageView) mSearchNotFound.findViewById(R.id.search_results_not_found_image);
        TextView text = (TextView) mSearchNotFound.findViewById(R.id.search_results_not_found_text);
        image.setImageResource(getNoResultsImage());
        text.setText(getNoResultsText());
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Called from handleMessage after results are staged; it passes the staged list and the
     * more-pages flag to the adapter, then refreshes and re-enables the list.
     */
    protected void onSearchCompleted(boolean hasMoreResults) {
        state = hasMoreResults ? SearchState.ResultsMore : SearchState.Results;
        mAdapter.updateResults(hasMoreResults, getSearchResults());

        mAdapter.notifyDataSetChanged();
        mResultsList.setEnabled(true);
    }

    /**
     * Used by showStartProcessing to decide whether the spinner should replace the list.
     */
    private boolean isEmpty() {
        return mAdapter.getItemCount() == 0;
    }

    private void reset() {
        mAdapter.resetAdapter();
    }

    /**
     * Requests the next page only when a token is stored, and returns whether a request was made.
     * The callback routes to onLoadMoreSuccess, or by error type to onLoadMoreFailed with
     * MORE_RESULTS_ERROR_NW or MORE_RESULTS_FAILED.
     */
    public boolean loadMore() {
        boolean wasRequested = false;
        if (mNextPage != null) {
            wasRequested = true;
            NetworkResult<T[]> onMoreResultCallback = new NetworkResult<T[]>() {
                @Override
                public void onSuccess(T[] results, String nextPage) {
                    onLoadMoreSuccess(results, nextPage);
                }

                @Override
                public void onError(ErrorManager.SdkError sdkError) {
                    if (sdkError.isNetworkError()) {
                        onLoadMoreFailed(MORE_RESULTS_ERROR_NW);
                    } else {
                        onLoadMoreFailed(MORE_RESULTS_FAILED);
                    }
                }
            };
            queryNextPage(onMoreResultCallback);

        }
        return wasRequested;

    }

    public boolean hasNextPage() {
        return mNextPage != null;
    }

    /**
     * Logs the failure, empties the staged results and page token, then posts the given code;
     * handleMessage answers it with a toast.
     */
    protected void onLoadMoreFailed(int state) {
        Logger.e("failed to load more search results");
        clearResults();
        mHandler.sendEmptyMessage(state);
    }

    /**
     * The array form of prepareResults clears the container, so the new page replaces the staged
     * results.
     */
    protected void onLoadMoreSuccess(T[] results, String nextPage) {
        Logger.d("loaded more search results successfully");
        prepareResults(results, nextPage);
        mHandler.sendEmptyMessage(SEARCH_COMPLETED_SUCCESS_MORE);
    }

    public String getCurrentFilter() {
        return mCurrentSearchFilter;
    }

    /**
     * Hook run when the filter drops below three characters; by default it empties the adapter.
     */
    protected void onFilterEmpty() {
        reset();
    }


    /**
     * With the default null, showBlank hides the empty-list container instead of showing a blank
     * layout.
     */
    protected View inflateBlankSearchLayout(LayoutInflater inflater) {
        return null; // override with layout inflation only if blank search should be shown (except results/Nf)
    }

    @Override
    public void onItemClicked(int position) {
        clearFocus();
    }

    /**
     * Runs on every item click. Turning focusability off keeps the search view from taking focus
     * again until something re-enables it.
     */
    protected void clearFocus() {
        mSearchView.clearFocus();
        mSearchView.setFocusable(false);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Trims the text and acts only when it differs from the last filter, returning whether it did;
     * e.g. "abc " after "abc" returns false. A filter under three characters cancels the pending
     * search and fades to blank. A longer one sets Loading, schedules the debounced query and
     * informs the adapter.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        newText = newText.trim();

        boolean isNewState = !mCurrentSearchFilter.equals(newText);

        if (isNewState) {
            mCurrentSearchFilter = newText;

            // Change the results
            if (mCurrentSearchFilter.length() < DEFAULT_MIN_FILTER_LENGTH) {
                // The Blank check stops the fade and adapter reset from repeating while a short
                // filter is edited, e.g. "a" then "ab".
                if (state != SearchState.Blank) {
                    cancelPendingSearch();
                    showBlankAnimated();
                    onFilterEmpty();
                }
            } else {
                state = SearchState.Loading;
                onSearchFilterChanged();
                mAdapter.onSearchFilterChanged(newText);
            }
        }
        return isNewState;
    }

    /**
     * Checks the length again so a call with a short or null filter cancels the pending search
     * instead of scheduling one.
     */
    protected void onSearchFilterChanged() {
        if (mCurrentSearchFilter == null || mCurrentSearchFilter.length() < DEFAULT_MIN_FILTER_LENGTH) {
            cancelPendingSearch();
        } else {
            onStartNewSearch();
        }
    }

    /**
     * Debounce: the earlier timer is cancelled, so only the last filter typed within 700 ms is
     * queried; e.g. "phy" then "phys" 300 ms later sends only "phys". The task keeps its own copy
     * of the filter so its callback can tell whether it is still current.
     */
    protected void onStartNewSearch() {
        if (mSearchTimer != null) {
            mSearchTimer.cancel();
            mSearchTimer.purge();
        }
        mSearchTimer = new Timer();

        Logger.d(("search filter = " + mCurrentSearchFilter));
        mSearchTimer.schedule(new SearchTimerTask(mCurrentSearchFilter), DEFAULT_TIMER_TIMEOUT);
    }

    protected ViewGroup.LayoutParams getBlankLayoutParams() {
        return matchParentLayoutParams;
    }

    /**
     * Fades the container out over 200 ms, swaps in the blank content once the fade ends, then
     * fades in over 200 ms; only the end callback does any work.
     */
    protected void showBlankAnimated() {
        final ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(mEmptyListContainer, "alpha", 0);
        final ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(mEmptyListContainer, "alpha", 1);
        fadeOutAnim.setDuration(200);
        fadeInAnim.setDuration(200);

        fadeOutAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showBlank();
                fadeInAnim.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fadeOutAnim.start();

    }

    /**
     * The blank layout is inflated on first use and reused after that. If the subclass provides
     * none, the container is hidden and the results list keeps its visibility.
     */
    protected void showBlank() {
        state = SearchState.Blank;
        mEmptyListContainer.removeAllViewsInLayout();

        if (mSearchBlank == null) {
            mSearchBlank = inflateBlankSearchLayout(mInflater);
        }
        if (mSearchBlank != null) {
            mEmptyListContainer.addView(mSearchBlank, getBlankLayoutParams());
            mEmptyListContainer.setVisibility(View.VISIBLE);
            mResultsList.setVisibility(View.GONE);
            mEmptyListContainer.invalidate();
        } else {
            mEmptyListContainer.setVisibility(View.GONE);
        }

    }

    public void setSearchTerm(final String searchTerm) {
        mSearchView.setQuery(searchTerm, false);
    }

    /**
     * Clears the container, detaches the progress view and shows the results list, replaying its
     * layout animation.
     */
    protected void showStopProcessing() {
        mEmptyListContainer.removeAllViewsInLayout();
        mEmptyListContainer.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) mSearchInProgress.getParent();
        if (parent != null) {
            parent.removeView(mSearchInProgress);
        }
        mEmptyListContainer.invalidate();
        mResultsList.setVisibility(View.VISIBLE);
        mResultsList.startLayoutAnimation();
    }

    /**
     * The progress view replaces the list only when ignoreCurrentData is true or the adapter is
     * empty; otherwise the current results stay on screen. It is detached first because a View can
     * have only one parent, and addView would throw otherwise.
     */
    protected void showStartProcessing(boolean ignoreCurrentData) {
        mEmptyListContainer.removeAllViewsInLayout();
        mEmptyListContainer.setVisibility(View.GONE);
        if (ignoreCurrentData || isEmpty()) {
            ViewGroup parent = (ViewGroup) mSearchInProgress.getParent();
            if (parent != null) {
                parent.removeView(mSearchInProgress);
            }

            mEmptyListContainer.addView(mSearchInProgress, matchParentLayoutParams);
            mEmptyListContainer.setVisibility(View.VISIBLE);
            mResultsList.setVisibility(View.GONE);
            mEmptyListContainer.invalidate();
        }
    }

    /**
     * Always passes true, so the spinner is shown even over existing results.
     */
    protected void showStartProcessing() {
        state = SearchState.Loading;
        showStartProcessing(true);
    }

    /**
     * The same not-found instance is reused, so it is detached from its previous parent before
     * being added again.
     */
    protected void showNoResults() {
        state = SearchState.NoResults;
        ViewGroup parent = (ViewGroup) mSearchNotFound.getParent();
        if (parent != null) {
            parent.removeView(mSearchNotFound);
        }
        mEmptyListContainer.addView(mSearchNotFound, matchParentLayoutParams);
        mEmptyListContainer.setVisibility(View.VISIBLE);
        mEmptyListContainer.invalidate();
        mResultsList.setVisibility(View.GONE);
    }

    /**
     * Detaches the not-found view, lets UIUtils.getNetworkErrorView work with the container, then
     * shows the container over the hidden list.
     */
    protected void showNetworkError() {
        state = SearchState.Error;
        ViewGroup parent = (ViewGroup) mSearchNotFound.getParent();
        if (parent != null) {
            parent.removeView(mSearchNotFound);
        }
        UIUtils.getNetworkErrorView(mActivity, mEmptyListContainer);
        mEmptyListContainer.setVisibility(View.VISIBLE);
        mEmptyListContainer.invalidate();
        mResultsList.setVisibility(View.GONE);
    }


    /**
     * Handles each posted result code, and drops every message while the module is inactive.
     * Successes update the adapter before showStopProcessing reveals the list. For empty and
     * failed searches, showStopProcessing first clears the container, then showNoResults or
     * showNetworkError hides the list again. Load-more failures leave the container alone; they
     * refresh the adapter with the more-pages flag and show a toast.
     */
    @Override
    public void handleMessage(Message msg) {
        if (mIsActive) {
            switch (msg.what) {
                case SEARCH_STARTED:
                    Logger.d("SearchActivity:handleMessage, SEARCH_STARTED");
                    showStartProcessing();
                    break;
                case SEARCH_COMPLETED_SUCCESS:
                    Logger.d("SearchActivity:handleMessage, SEARCH_COMPLETED_SUCCESS");
                    onSearchCompleted(false);
                    showStopProcessing();
                    break;
                case SEARCH_COMPLETED_SUCCESS_MORE:
                    Logger.d("SearchActivity:handleMessage, SEARCH_COMPLETED_SUCCESS_MORE");
                    onSearchCompleted(true);
                    showStopProcessing();
                    break;
                case SEARCH_COMPLETED_EMPTY:
                    Logger.d("SearchActivity:handleMessage, SEARCH_COMPLETED_EMPTY");
                    showStopProcessing();
                    showNoResults();
                    break;
                case SEARCH_ERROR_NW:
                    Logger.d("SearchActivity:handleMessage, SEARCH_ERROR_NW");
                    showStopProcessing();
                    showNetworkError();
                    break;
                case SEARCH_ERROR_FAILED:
                    Logger.d("SearchActivity:handleMessage, SEARCH_ERROR_FAILED");
                    showStopProcessing();
                    showNoResults();
                    break;
                case MORE_RESULTS_FAILED:
                    Logger.d("SearchActivity:handleMessage, MORE_RESULTS_FAILED");
                    onSearchCompleted(true);
                    Toast.makeText(mActivity, R.string.error_general_message, Toast.LENGTH_LONG).show();
                    break;
                case MORE_RESULTS_ERROR_NW:
                    Logger.d("SearchActivity:handleMessage, MORE_RESULTS_ERROR_NW");
                    onSearchCompleted(true);
                    Toast.makeText(mActivity, R.string.error_signin_nw_error, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }


    /**
     * Each call inflates another child into the header rather than replacing it. initStaticHeader
     * runs before the header is made visible.
     */
    public void setStaticHeader(int resLayoutID) {
        mInflater.inflate(resLayoutID, mStaticHeader, true);
        initStaticHeader();
        mStaticHeader.setVisibility(View.VISIBLE);
    }

    protected void initStaticHeader() {
    }

    /**
     * A banner in the static header, with the given icon and text; a tap goes to onClickListener.
     */
    protected void initPromoBanner(SearchType searchType, int iconRes, int textRes, View.OnClickListener onClickListener) {
        // The banner is appended after any existing header content, with the icon drawn on its
        // left.
        TextView banner = new TextView(mActivity);
        banner.setText(textRes);
        banner.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        banner.setOnClickListener(onClickListener);
        mStaticHeader.addView(banner);
    }

    /**
     * Opens the deep link, or the web address when nothing handles it; label names the target.
     */
    protected void openDeepLink(Uri deepLinkUri, Uri fallbackUri, String label) {
        DeepLinks.openDeepLink(mActivity, deepLinkUri, fallbackUri);
    }

    public void onResume() {

    }

    public abstract int getNoResultsImage();

    public abstract SearchAdapter<T> newSearchAdapter();

    protected abstract void query(String query, NetworkResult<T[]> callback);

    protected abstract void queryNextPage(NetworkResult<T[]> callback);

    public abstract void trackSearchScreenOpened();

    public abstract int getSearchFilterHint();

    /**
     * Default is true; subclasses may override it.
     */
    public boolean isInitialFocus() {
        return true;
    }

    /**
     * Runs on the Timer's background thread once the debounce delay has passed.
     */
    private class SearchTimerTask extends TimerTask {

        /**
         * The filter captured at scheduling time; each callback compares it with getCurrentFilter
         * to drop stale responses.
         */
        String mFilterString;

        public SearchTimerTask(String filterString) {
            mFilterString = filterString;
        }

        @Override
        public void run() {

            // Each branch posts only while the typed filter still equals this task's filter; e.g.
            // a response for "phys" that arrives after the box changed to "physics" is ignored.
            NetworkResult<T[]> searchResultsCallback = new NetworkResult<T[]>() {
                @Override
                public void onSuccess(T[] data, String nextPage) {

                    // An empty response is reported only for the current filter, as in the other
                    // branches.
                    if (data == null || data.length == 0) {
                        Logger.d("data is null or empty");
                        if (getCurrentFilter().equals(mFilterString)) {
                            mHandler.sendEmptyMessage(SEARCH_COMPLETED_EMPTY);
                        }
                    } else {
                        if (getCurrentFilter().equals(mFilterString)) {
                            // Results are staged before the code is posted, so handleMessage finds
                            // them in the container.
                            prepareResults(data, nextPage);
                            Logger.d("data received, nextPage = " + nextPage);
                            mHandler.sendEmptyMessage(SEARCH_COMPLETED_SUCCESS);
                        }
                    }
                }

                @Override
                public void onError(ErrorManager.SdkError sdkError) {
                    if (getCurrentFilter().equals(mFilterString)) {
                        if (sdkError.isNetworkError()) {
                            mHandler.sendEmptyMessage(SEARCH_ERROR_NW);
                        } else {
                            mHandler.sendEmptyMessage(SEARCH_ERROR_FAILED);
                        }
                    }
                }
            };

            // SEARCH_STARTED is queued before the query runs, so the spinner message comes before
            // any result code.
            mHandler.sendEmptyMessage(SEARCH_STARTED);
            query(mFilterString, searchResultsCallback);
        }
    }

    public void onForeground() {

    }

    /**
     * Fades in each list child, with each start delayed by 0.2 of the animation's duration after
     * the previous one.
     */
    protected LayoutAnimationController getLayoutAnimationController() {
        return new LayoutAnimationController(AnimationUtils.loadAnimation(mActivity, R.anim.fade_in), 0.2f);
    }

    /**
     * Only the states assigned in this class are Init, Blank, Loading, Results, ResultsMore,
     * NoResults and Error.
     */
    public enum SearchState {Init, Blank, Loading, Results, ResultsMore, NoResults, Error}

}
