/*
 * Keeps the recent solutions-book list in step between the server, local preferences storage and
 * observers, through the ObservableRepo base. Remote data comes from RecentTbsInteractor and local
 * data from the sorted solutions list in RecentBooksStorage. isDataChanged decides whether fresh
 * data replaces the stored solutions entries, and observers are notified after that replacement.
 * Sign-in and sign-out events from the EventBus clear the storage, and a sign-in also starts a
 * remote sync.
 */
package com.pelnenix.services.RecentBooksService;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.LogoutEvent;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.observableRepo.ObservableRepo;
import com.pelnenix.tbs.api.RecentTbsInteractor;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Singleton
public class RecentTbsRepo extends ObservableRepo<List<RecentBook>> {

    private static final String TAG = ObservableRepo.class.getSimpleName() + "." + RecentTbsRepo.class.getSimpleName();

    private final RecentBooksStorage recentBooksStorage;
    private final RecentTbsInteractor recentTbsInteractor;
    private final UserService userService;
    private final EventBus eventBus;

    @Inject
    public RecentTbsRepo(RecentBooksStorage recentBooksStorage, RecentTbsInteractor recentTbsInteractor, UserService userService, final EventBus eventBus) {
        this.recentBooksStorage = recentBooksStorage;
        this.recentTbsInteractor = recentTbsInteractor;
        this.userService = userService;
        this.eventBus = eventBus;
        // Because it registers in the constructor, every instance receives LogoutEvent from
        // creation on; finalize is where it unregisters.
        eventBus.register(this);
    }

    @Override
    protected void finalize() {
        eventBus.unregister(this);
    }

    /**
     * Syncs from the server on sign-in and clears the stored data on sign-out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAuthenticationEvent(LogoutEvent event) {
        Logger.tag(TAG).d(" ->" + Thread.currentThread().getName());
        if (event.isUserSignedIn()) {
            onUserSignedIn();
        } else if (event.isUserSignedOut()) {
            onUserSignedOut();
        }
    }

    protected void onUserSignedIn() {
        Logger.tag(TAG).d(" ->" + Thread.currentThread().getName());
        // Clears before syncing so that entries stored for the previous session are not mixed with
        // the newly fetched list.
        clear();
        syncFromRemote();
    }

    protected void onUserSignedOut() {
        Logger.tag(TAG).d(" ->" + Thread.currentThread().getName());
        // clear removes every key in the preferences file, so e-book entries are dropped along
        // with the solutions entries.
        clearCache();
        clear();
    }

    @Override
    protected boolean isSignedIn() {
        return userService.isLoggedIn();
    }

    @Override
    protected Single<List<RecentBook>> getRemoteData() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        return recentTbsInteractor.getRecentTbs();
    }

    @Override
    public List<RecentBook> getLocalData() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        // Local data holds only solutions books from the last 120 days, newest first.
        return recentBooksStorage.getSortedTbs();
    }

    /**
     * add the book.
     * In case it's already there, the stored entry is replaced.
     */
    public void addBook(RecentBook recentBook) {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        recentBooksStorage.addBook(recentBook);
        notifyContentUpdated();
    }

    public void clear() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        recentBooksStorage.clear();
    }

    @Override
    protected void updateLocalData(List<RecentBook> prevData, List<RecentBook> newData) {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        // Every stored solutions entry is replaced by newData before observers are notified.
        recentBooksStorage.replaceTbs(newData);
        notifyContentUpdated();
    }

    @Override
    protected boolean isDataChanged(List<RecentBook> oldData, List<RecentBook> newData) {
        // Null new data never counts as a change, while null old data or a different size always
        // does. Otherwise the lists are compared position by position: a different ISBN is a
        // change, and a problem id counts only when the new one is non-null and differs. So old [A
        // with p1, B] and new [A with null, B] is unchanged, while new [B, A] is changed.
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        boolean dataHasChanged = false;

        if (newData == null) return dataHasChanged;

        if (oldData == null) {
            dataHasChanged = true;
        } else if (oldData.size() != newData.size()) {
            dataHasChanged = true;
        } else {
            for (int i = 0, dataSize = oldData.size(); i < dataSize; i++) {
                RecentBook existingRecentBook = oldData.get(i);
                RecentBook newRecentBook = newData.get(i);
                String oldIsbn = existingRecentBook.getIsbn();
                String newIsbn = newRecentBook.getIsbn();

                if (!oldIsbn.equals(newIsbn)) {
                    dataHasChanged = true;
                    break;
                }

                final String oldProblemId = existingRecentBook.getProblemId();
                final String newProblemId = newRecentBook.getProblemId();

                if (newProblemId != null && !newProblemId.equals(oldProblemId)) {
                    dataHasChanged = true;
                    break;
                }
            }
        }

        return dataHasChanged;
    }
}
