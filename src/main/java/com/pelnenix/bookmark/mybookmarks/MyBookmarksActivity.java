/*
 * Bookmarks screen backed by an injected presenter that the activity registers as its view in
 * onCreate. loadBookmarks asks the presenter for each bookmark type and builds a new sectioned
 * adapter, with one section for each type that has bookmarks, then shows either the list or the
 * empty view. Swipe-to-delete removes a row locally before telling the presenter. Pull-to-refresh
 * calls presenter.refresh(), and the list is rebuilt when onRefreshFinished is called back. A
 * network listener is attached between onResume and onPause and shows or hides an error banner on
 * the toolbar. A tapped bookmark opens a screen chosen by its concrete type.
 */
package com.pelnenix.bookmark.mybookmarks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnenix.R;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.bookmarksdata.models.Bookmark;
import com.pelnenix.bookmarksdata.models.QnaBookmark;
import com.pelnenix.bookmarksdata.models.TbsBookmark;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.home.HomeActivity;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.network.monitor.IPelnenixNWStateListener;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.iap.impl.analytics.PageTrackData;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.sdk.ui.PelnenixToolbar;
import com.pelnenix.uicomponents.banner.ErrorBannerManager;
import analytics.TbsAnalytics;
import com.pelnenix.tbs.models.local.BookData;
import com.pelnenix.utils.IntentUtils;
import com.pelnenix.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public class MyBookmarksActivity extends BasePelnenixActivity implements
        SessionExitHandler.BookmarkClickListener, SwipeToDeleteCallback.SwipeListener,
        BookmarksView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    BookmarksPresenter bookmarksPresenter;
    @Inject
    FeatureConfiguration featureConfiguration;

    private SessionExitHandler adapter;
    private RecyclerView recyclerView;
    private PelnenixToolbar toolbar;
    /**
     * Built at field initialisation with this activity; showError and the network listener both
     * show their banners through it, anchored on the toolbar.
     */
    private final ErrorBannerManager errorPresenter = new ErrorBannerManager(this);
    private SwipeRefreshLayout swipeRefresh;
    private View emptyView;

    /**
     * Each callback changes the banner through runOnUiThread, so the view is only touched on the
     * UI thread, whichever thread calls the listener.
     */
    private final IPelnenixNWStateListener networkListener = new IPelnenixNWStateListener() {
        @Override
        public void networkAvailable() {
            runOnUiThread(this::dismissNetworkError);
        }

        @Override
        public void networkUnavailable() {
            runOnUiThread(this::showNetworkErrorOnToolbar);
        }

        private void showNetworkErrorOnToolbar() {
            errorPresenter.showErrorBanner(ErrorManager.SdkError.NetworkError, toolbar);
        }

        private void dismissNetworkError() {
            errorPresenter.hide(ErrorManager.SdkError.NetworkError);
        }
    };

    @Override
    public final void inject() {
        PelnenixStudyApp.getStudyAppInjector().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_bookmarks);
        // The presenter gets its view before the widgets are looked up. Any view callback that
        // touches swipeRefresh, recyclerView or emptyView needs initUI to have run first.
        bookmarksPresenter.setView(this);
        initUI();
    }

    @Override
    public void onRefreshFinished(boolean isRefreshFailed) {
        // Stops the spinner and rebuilds the whole list whether or not the refresh failed; the
        // flag is not read here.
        swipeRefresh.setRefreshing(false);
        loadBookmarks();
    }

    @Override
    public void onBookmarkRemoved(int position) {
        // If there is no bookmark at that position, neither the list nor the presenter is changed.
        Bookmark removedBookmark = adapter.getBookmark(position);
        if (removedBookmark != null) {
            adapter.removeItem(position);
            // Removing the last row switches to the empty view at once, without waiting for a
            // reload.
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            }
            bookmarksPresenter.removeBookmark(removedBookmark);
        }
    }

    private void checkNetworkState() {
        // Calls the listener directly so the banner matches the current connection as soon as the
        // screen resumes, instead of waiting for a change event.
        if (Utils.isNetworkConnected(this)) {
            networkListener.networkAvailable();
        } else {
            networkListener.networkUnavailable();
        }
    }

    private void loadBookmarks() {
        // Each load replaces the adapter, so sections are rebuilt from scratch. For example, if
        // the types are QNA and TBS and only TBS has bookmarks, the list has one TBS section.
        adapter = new SessionExitHandler(this);

        for (String bookmarkType : bookmarksPresenter.getBookmarkTypes()) {
            List<Bookmark> bookmarks = bookmarksPresenter.getBookmarks(bookmarkType);
            if (!bookmarks.isEmpty()) {
                String header = getSectionTitle(bookmarkType);
                int unlockScreenIcon = bookmarksPresenter.getSectionIcon(bookmarkType);
                adapter.addSection(new SectionedAdapter.Section<>(header, bookmarks, unlockScreenIcon));
            }
        }
        recyclerView.setAdapter(adapter);

        // Zero items here means no type returned any bookmarks.
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            showRecyclerView();
        }
        // The presenter is told only after the list or the empty view is showing.
        bookmarksPresenter.onBookmarksLoaded();
    }

    @Override
    protected void onDestroy() {
        unregisterNetworkListener();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume, so the listener is only attached while the
        // screen is in the foreground.
        unregisterNetworkListener();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerNetworkListener();
        // Sets the banner straight after registering, because the listener only reports later
        // changes.
        checkNetworkState();

        // Reloads only when the presenter asks for it, so coming back to the screen keeps the
        // current adapter otherwise.
        if (bookmarksPresenter.needsReload()) {
            loadBookmarks();
        }
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.my_bookmarks_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This activity is passed to the callback, so swipe results come back to its listener
        // methods.
        final ItemTouchHelper swipeHandler = new ItemTouchHelper
                (new SwipeToDeleteCallback(this, this));
        swipeHandler.attachToRecyclerView(recyclerView);
    }

    private void registerNetworkListener() {
        PelnenixStudyApp.instance().addNwListener(networkListener);
    }

    private void unregisterNetworkListener() {
        PelnenixStudyApp.instance().removeNwListener(networkListener);

    }

    private void showNetworkError(ErrorManager.SdkError error) {
        errorPresenter.showErrorBanner(error, toolbar);
    }

    private void openQnaBookmark(QnaBookmark qnaBookmark) {
        Intent intent = new Intent(this, QNAWrapperActivity.class);
        intent.putExtra("question_id", qnaBookmark.getUuid());
        intent.putExtra("open-from-post-new-question", false);
        startActivity(intent);
    }

    private void openTbsBookmark(TbsBookmark tbsBookmark) {
        // Only the type and the ISBN-13 are set on the book data; the chapter and problem ids are
        // passed separately below.
        BookData bookData = new BookData();
        bookData.setType(2);
        bookData.setIsbn13(tbsBookmark.getIsbn13());

        // getProblem() must be non-null here, because its id is read directly.
        Intent tbsIntent = IntentUtils.getTBSIntent(this, bookData, tbsBookmark.getChapterId(), null, tbsBookmark.getProblem().getId(),
                TbsAnalytics.ViewedSource.MyBookmarks, false, null);
        // If no activity can handle the intent, the failure is logged and the tap is dropped
        // instead of crashing the screen.
        try {
            startActivity(tbsIntent);
        } catch (ActivityNotFoundException e) {
            Logger.e("Can't open SolutionPlayerActivity from my bookmarks screen");
        }
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.my_bookmarks_toolbar);
    }

    private void initEmptyView() {
        emptyView = findViewById(R.id.my_bookmarks_empty_view);
        final View startStudyingButton = findViewById(R.id.my_bookmarks_start_study_button);

        startStudyingButton.setOnClickListener((view) -> bookmarksPresenter.onStartStudyingClicked());
    }

    private void initSwipeRefresh() {
        swipeRefresh = findViewById(R.id.my_bookmarks_swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.pelnenixRed);
        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Looks up each widget once. All four steps must have run before loadBookmarks, the show
     * methods or the refresh toggles use these fields.
     */
    private void initUI() {
        initToolbar();
        initSwipeRefresh();
        initEmptyView();
        initRecyclerView();
    }

    @Override
    public void openSearch() {
        HomeActivity.Companion.navigateToSearch(this, null, null);
    }

    /**
     * Maps the presenter's type keys to section headers; any other key gets a blank title.
     */
    public String getSectionTitle(String bookmarkType) {
        switch (bookmarkType) {
            case "QNA":
                return getString(R.string.my_bookmarks_qna_header);
            case "TBS":
                return getString(R.string.my_bookmarks_tbs_header);
            default:
                return "";
        }
    }

    @Override
    public void onLoadingStarted() {
    }

    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showRecyclerView() {
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableRefresh() {
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void disableRefresh() {
        swipeRefresh.setEnabled(false);
    }

    @Override
    public void openBookmark(Bookmark bookmark) {
        // TBS is checked first and returns; a bookmark of neither type is ignored.
        if (bookmark instanceof TbsBookmark) {
            openTbsBookmark((TbsBookmark) bookmark);
            return;
        }

        if (bookmark instanceof QnaBookmark) {
            openQnaBookmark((QnaBookmark) bookmark);
        }
    }

    @Override
    public void showError(ErrorManager.SdkError error) {
        // Does nothing while finishing or before initToolbar has set the toolbar. Posting to the
        // toolbar runs the banner later on the UI thread.
        if (isFinishing() || toolbar == null) {
            return;
        }

        toolbar.post(() -> showNetworkError(error));
    }

    @Override
    protected PageTrackData getPageTrackData() {
        // Only the page name is given for tracking; the other two fields are null.
        return new PageTrackData(null, "bookmarks", null);
    }

    @Override
    public void onRefresh() {
        bookmarksPresenter.refresh();
    }

    @Override
    public void onBookmarkDeleted(Bookmark bookmark) {
        bookmarksPresenter.onBookmarkDeleted(bookmark);
    }

    @Override
    public void onSectionToggled(String bookmarkType, boolean expanded) {
        bookmarksPresenter.onSectionToggled(bookmarkType, expanded);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The superclass handles back first, then the presenter is notified.
        bookmarksPresenter.onBackPressed();
    }
}
