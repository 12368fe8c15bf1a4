/*
 * Home card listing the signed-in user's recent e-books. Two sources decide whether it is shown: a
 * loader delivers a sorted cursor of recent books that feeds the adapter and shows the card when
 * it has rows, and a repository request for the user's e-books shows the card when it returns any.
 * Both act only while the user is signed in; sign-out empties the adapter and removes the card.
 * Resume replays the list animation and repeats the repository check.
 */
package com.pelnenix.home;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.pelnenix.R;
import com.pelnenix.sdk.auth.ErrorManager;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.tbs.datamodels.local.EBookData;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

public class HomeCardEbooks extends HomeCard implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Id within the activity's LoaderManager; an existing loader with the same id there would be
     * reused instead of a new one.
     */
    private static final int LOADER_ID = 1;
    private RecyclerView mBooksRecyclerView;
    private EBooksRecyclerViewAdapter mAdapter;
    private final HomeScreenAnalytics mHomeScreenAnalytics;
    private EBooksAssociationRepository mEbookRepository;
    private RecentBooksService mRecentBooksService;

    public HomeCardEbooks(CardContainer container, SigninService signinService, EBooksAssociationRepository eBooksRepository,
                          RecentBooksService recentBooksService, HomeScreenAnalytics homeScreenAnalytics) {
        super(container, CardType.EBOOKS, signinService);
        mEbookRepository = eBooksRepository;
        mRecentBooksService = recentBooksService;

        mHomeScreenAnalytics = homeScreenAnalytics;

        // Called last so that initCard and getCardContent, which init runs, see the repository,
        // service and analytics fields already set.
        init();
    }

    @Override
    public void onUserSignedIn() {
        // Sign-in triggers only the repository check; the list contents change through the loader.
        getBooksData();
    }

    @Override
    public void onUserSignedOut() {
        if (mAdapter != null) {
            // A null cursor empties the list; the previous cursor stays open for the loader that owns it.
            mAdapter.swapCursor(null);
        }
        setVisibilityIfNeed(false);
    }

    @Override
    protected void initCard() {
        mAdapter = new EBooksRecyclerViewAdapter(getContext(), mEbookRepository, mHomeScreenAnalytics);
        ((Activity) getContext()).getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    @Override
    protected View getCardContent() {
        // Inflated without a parent, so a new view and RecyclerView are created each time the card
        // redisplays, all sharing the one adapter.
        final View rootView = mInflater.inflate(R.layout.home_card_ebooks, null);
        mBooksRecyclerView = (RecyclerView) rootView.findViewById(R.id.book_recyclerView);
        LayoutAnimationController animationController = new LayoutAnimationController(AnimationUtils.loadAnimation(
                getContext(), R.anim.fade_and_slide_in), 0.2f);

        mBooksRecyclerView.setLayoutAnimation(animationController);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBooksRecyclerView.setAnimationCacheEnabled(true);
        mBooksRecyclerView.setLayoutManager(layoutManager);
        mBooksRecyclerView.setAdapter(mAdapter);
        return rootView;
    }

    private void refreshBooks() {
        // Signed-out users trigger no request; the card is just removed.
        if (signinService.isSignedIn()) {
            getBooksData();
        } else {
            setVisibilityIfNeed(false);
        }
    }

    private void getBooksData() {
        Logger.d();
        NetworkResult<EBookData[]> callback = new NetworkResult<EBookData[]>() {
            @Override
            public void onSuccess(EBookData[] requestedData, String nextPage) {
                Logger.d("HomeScreenActivitySubscriber:getBookData:dataRetrieved - success");
                // Sign-in is checked again because the user may sign out while the request runs; a
                // non-empty result shows the card and an empty one removes it.
                if (signinService.isSignedIn()) {

                    setVisibilityIfNeed(requestedData.length > 0);
                }
            }

            @Override
            public void onError(ErrorManager.SdkError error) {
                // Errors are only logged, so the card keeps its current visibility.
                Logger.e("on error - [%s]", error.getDescription());
            }
        };
        mEbookRepository.getMyEBooks(callback);
    }
    
    /**
     * Called again with states the card may already be in, so the container can receive repeated
     * add or remove requests for this card.
     */
    private void setVisibilityIfNeed(boolean isVisible) {
        if (isVisible) {
            mContainer.addCard(this);
        } else {
            mContainer.removeCard(this);
        }
    }

    @Override
    public void resumeCard() {
        // The animation is replayed only when the list exists and the card is attached to a
        // parent.
        if (mBooksRecyclerView!=null && getParent()!= null){
            mBooksRecyclerView.startLayoutAnimation();
        }
        refreshBooks();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The true argument is passed through to the service's sorted cursor loader.
        return mRecentBooksService.getSortedBooksCursorLoader(true);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Results arriving while signed out are ignored. Otherwise visibility follows the cursor's
        // raw row count, not the adapter's filtered list, and the adapter then takes the cursor
        // and closes the one it replaces.
        if (mAdapter != null && signinService.isSignedIn()) {
            setVisibilityIfNeed(data.getCount() > 0);
            mAdapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // On reset the loader's cursor is about to become invalid, so the adapter drops it without
        // closing it.
        if (mAdapter != null) {
            mAdapter.swapCursor(null);
        }
    }

}
