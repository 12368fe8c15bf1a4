/*
 * Home card that shows recently viewed textbooks in a horizontal list, or a no-data panel. The
 * list and adapter are rebuilt from the repository's local data on construction, start and
 * restart. They are also rebuilt on each content event from the container's observable, which
 * initCard subscribes to on the main thread and onDestroy disposes. setTbs picks the panel from
 * whether that list is empty. Sign-out clears the list and drops the adapter, which is rebuilt on
 * the next reload. After a content event, registered listeners are told the state changed once the
 * card has been inflated.
 */
package com.pelnenix.home.home_cards;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.home.adapters.HomeTbsRecyclerViewAdapter;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.RecentBooksService.RecentBook;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.TBSAnalytics;
import com.pelnenix.services.observableRepo.DataStateUpdate;
import com.pelnenix.services.observableRepo.ObservableRepo;
import com.pelnenix.utils.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Vector;

public class HomeCardTBS extends HomeCard implements View.OnClickListener, OnTbsListClickListener {

    private static final String TAG = ObservableRepo.TAG + "." + HomeCardTBS.class.getSimpleName();

    /**
     * Child indices in the layout's ViewSwitcher: 0 is the no-data panel and 1 is the list.
     */
    private static final int INDEX_CHILD_NO_DATA = 0;
    private static final int INDEX_CHILD_DATA = 1;

    private static final int POSITION_0 = 0;

    private View root = null;
    private ViewSwitcher viewSwitcher;
    private TextView tbsNoDataText;
    private HomeTbsRecyclerViewAdapter tbsRecyclerAdapter;
    private RecyclerView tbsRecyclerView;
    /**
     * Last list from local storage. When it is null or empty, the no-data panel is chosen.
     */
    private List<RecentBook> recentBooks;
    /**
     * Created by initCard and disposed and cleared in onDestroy.
     */
    private Disposable observeDataChangesDisposable;

    /**
     * Vector synchronizes each add and remove call. Iteration happens in
     * notifyTBSCardStateChanged.
     */
    private Vector<IHomeCardTBSStateListener> listeners = new Vector<>();
    private RecentTbsRepo recentTbsRepo;
    private HomeScreenAnalytics homeScreenAnalytics;

    public HomeCardTBS(CardContainer container, UserService userService, RecentTbsRepo recentTbsRepo,
                       HomeScreenAnalytics homeScreenAnalytics) {
        super(container, CardType.TBS, userService);
        this.recentTbsRepo = recentTbsRepo;
        this.homeScreenAnalytics = homeScreenAnalytics;
        // Runs before any view exists. setTbs does nothing yet because viewSwitcher is still null,
        // so the panel is chosen later in getCardContent.
        initAdapter("Constructor()");
        container.addCard(this, 0);
    }

    public interface IHomeCardTBSStateListener {
        void onTBSCardStateChanged();
    }

    public void addListener(IHomeCardTBSStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IHomeCardTBSStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyTBSCardStateChanged() {
        // Listeners only hear about changes after the card's view has been inflated.
        if (root != null) {
            for (IHomeCardTBSStateListener listener : listeners) {
                listener.onTBSCardStateChanged();
            }
        }
    }

    @Override
    public void initCard() {
        // Events are observed on the Android main thread because the handler touches views. The
        // boolean result of the handler is ignored.
        observeDataChangesDisposable = container.observeDataChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> onRecentTbsChanged(state));
    }

    @Override
    public View getCardContent() {
        // Inflated afresh on every call, which rebinds all view references; the adapter built by
        // initAdapter is attached below.
        root = inflater.inflate(R.layout.home_card_tbs, null);
        viewSwitcher = (ViewSwitcher) root.findViewById(R.id.viewSwitcher);
        root.findViewById(R.id.btn_find_solutions).setOnClickListener(this);
        tbsNoDataText = (TextView) root.findViewById(R.id.tbs_nodata_txt);
        tbsRecyclerView = (RecyclerView) root.findViewById(R.id.rv_tbs);

        // Each row's fade-and-slide animation starts 0.2 of an animation's duration after the
        // previous row's.
        LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(container.getContext(), R.anim.fade_and_slide_in), 0.2f);
        tbsRecyclerView.setLayoutAnimation(controller);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false);
        tbsRecyclerView.setLayoutManager(layoutManager);
        tbsRecyclerView.setAdapter(tbsRecyclerAdapter);
        tbsRecyclerView.scrollToPosition(POSITION_0);
        // Now that the switcher exists, setTbs chooses between the data and no-data panels.
        setTbs();

        handleSignIn();
        return root;
    }

    private void initAdapter(String caller) {
        recentBooks = recentTbsRepo.getLocalData();
        // Logging -1 tells a null list apart from an empty one.
        int size = recentBooks == null ? -1 : recentBooks.size();
        Logger.tag(TAG).d(caller + " calls init adapter to get data from local storage, size: " + size);
        tbsRecyclerAdapter = new HomeTbsRecyclerViewAdapter(recentBooks);
        tbsRecyclerAdapter.setItemClickListener(this);

        // If the view already exists, the new adapter replaces the old one and the list scrolls
        // back to its first item.
        if (tbsRecyclerView != null) {
            tbsRecyclerView.setAdapter(tbsRecyclerAdapter);
            tbsRecyclerAdapter.notifyDataSetChanged();
            tbsRecyclerView.scrollToPosition(POSITION_0);
        }
        setTbs();
    }

    public void handleSignIn() {
        Logger.d();
        if (userService.isSignedIn()) {
            whenUserIsSignedIn();
        } else {
            whenUserIsSignedOut();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        initAdapter("onStart()");
    }

    @Override
    public void resumeCard() {
    }

    @Override
    public void onStart() {
        super.onStart();
        initAdapter("onStart()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (observeDataChangesDisposable != null) {
            observeDataChangesDisposable.dispose();
            observeDataChangesDisposable = null;
        }
    }

    private boolean onRecentTbsChanged(DataStateUpdate.State state) {
        Logger.tag(TAG).d(state.name() + " -> " + Thread.currentThread().getName());

        // Only ContentUpdated and ContentNoChange reload the list. Any other state returns false
        // and leaves the card unchanged.
        if (state != DataStateUpdate.State.ContentUpdated && state != DataStateUpdate.State.ContentNoChange) {
            return false;
        }

        initAdapter("onRecentTbsChanged()");
        notifyTBSCardStateChanged();
        // Scrolls the container back to the top so the refreshed card is in view.
        container.scrollToTop();

        if (root != null) {
            root.setEnabled(true);
        }

        if (tbsRecyclerAdapter != null) {
            tbsRecyclerAdapter.setItemClickListener(this);
        }

        return true;
    }

    private void setTbs() {
        // setTbsNoData returns true when it handled the empty case; only a non-empty list goes on
        // to the data panel.
        if (!setTbsNoData()) {
            setTbsData();
        }
    }

    private void setTbsData() {
        if (viewSwitcher != null) {
            // The adapter can be null after sign-out dropped it. In that case it is rebuilt from
            // recentBooks and attached if the list view exists.
            if (tbsRecyclerAdapter != null) {
                tbsRecyclerAdapter.notifyDataSetChanged();
                tbsRecyclerView.scrollToPosition(POSITION_0);
            } else {
                tbsRecyclerAdapter = new HomeTbsRecyclerViewAdapter(recentBooks);
                tbsRecyclerAdapter.setItemClickListener(this);
                if (tbsRecyclerView != null) {
                    tbsRecyclerView.setAdapter(tbsRecyclerAdapter);
                    tbsRecyclerView.scrollToPosition(POSITION_0);
                }
            }
            if (viewSwitcher != null && viewSwitcher.getDisplayedChild() != INDEX_CHILD_DATA) {
                viewSwitcher.setDisplayedChild(INDEX_CHILD_DATA);
            }
        }
    }

    private boolean setTbsNoData() {
        if (recentBooks != null && recentBooks.size() > 0) {
            return false;
        }

        if (viewSwitcher != null && viewSwitcher.getDisplayedChild() != INDEX_CHILD_NO_DATA) {
            viewSwitcher.setDisplayedChild(INDEX_CHILD_NO_DATA);
        }
        return true;
    }

    private void updateUiTbsNonMember() {
        if (tbsNoDataText != null) {
            tbsNoDataText.setText(container.getContext().getString(R.string.home_tbs_nonmember_nodata));
        }

        // Only a non-empty list is cleared. The adapter is detached and dropped, so a later
        // setTbsData or initAdapter has to build a new one.
        if (recentBooks != null && recentBooks.size() > 0) {
            recentBooks.clear();
            if (tbsRecyclerView != null) {
                tbsRecyclerView.setAdapter(null);
            }
            tbsRecyclerAdapter = null;
        }
        setTbsNoData();
    }

    /**
     * Changes only the no-data text; the list itself is left as it is.
     */
    private void updateUiTbsMember() {
        if (tbsNoDataText != null) {
            tbsNoDataText.setText(container.getContext().getString(R.string.home_tbs_member_nodata));
        }
    }

    private void whenUserIsSignedIn() {
        updateUiTbsMember();
    }

    private void whenUserIsSignedOut() {
        updateUiTbsNonMember();
    }

    @Override
    public void onUserSignedIn() {
        whenUserIsSignedIn();
    }

    @Override
    public void onUserSignedOut() {
        whenUserIsSignedOut();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find_solutions:
                homeScreenAnalytics.trackUnifiedSearchOpened(HomeScreenAnalytics.OpenSearchSource.TbsFindSolutions);
                container.goToSearch(SearchType.TBS);
                break;
            case R.id.btn_ask_question_large:
                container.goToAskQuestion();
                break;
        }
    }

    @Override
    public void onItemClicked(RecentBook item) {
        // Taps on a null item or one without an ISBN are ignored.
        if (item == null || TextUtils.isEmpty(item.getIsbn())) {
            return;
        }

        startSolutionsPlayerActivity(item);
    }

    protected void startSolutionsPlayerActivity(final RecentBook item) {
        container.getContext().startActivity(
                IntentUtils.getTBSIntent(container.getContext(), item.toBookData(), TBSAnalytics.TbsViewedSource.Widget));
    }

    @Override
    public void onFooterClicked() {
        // Reports how many recent books the card currently holds before opening textbook search.
        homeScreenAnalytics.trackFindSolutionsClicked(recentBooks.size());
        container.goToSearch(SearchType.TBS);
    }
}
