package com.pelnenix.services.observableRepo;

import com.pelnenix.sdk.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Singleton;

/**
 * Abstract observable repo with the following features:
 * 1. holds the up to date data /cache/.
 * 2. allow creation of a sync point with the remote source, when new data is received the old one is compared.
 * 3. update local data only if the new data is different from the old one
 * 4. emits data change event.
 */
@Singleton
public abstract class ObservableRepo<T> {

    public static final String TAG = "ObservableRepo";

    /**
     * Emits bare State values, never DataStateUpdate objects.
     */
    private final PublishSubject<DataStateUpdate.State> dataChangesSubject = PublishSubject.create();
    /**
     * Last accepted remote data. It is null before the first changed refresh and after clearCache,
     * so isDataChanged must accept a null old value.
     */
    protected T oldData = null;

    public Observable<DataStateUpdate.State> observeDataChanges() {
        return dataChangesSubject;
    }

    /**
     * Get the up to date data from remote source.
     */
    protected abstract Single<T> getRemoteData();

    /**
     * Save data to local source.
     */
    protected abstract void updateLocalData(T oldData, T newData);

    /**
     * Check if there is a change between the old and the new data.
     */
    protected abstract boolean isDataChanged(T oldData, T newData);

    /**
     * Value of the local data T type.
     */
    public abstract T getLocalData();

    protected abstract boolean isSignedIn();

    /**
     * Resets only the comparison baseline; local data is left alone, and the next refresh is
     * compared against null.
     */
    protected void clearCache() {
        oldData = null;
    }

    /**
     * Get remote data and refresh local cache if there is a change in the new data.
     */
    public synchronized void syncFromRemote() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());

        // When signed out, nothing is emitted, not even Loading.
        if (!isSignedIn()) {
            return;
        }

        // synchronized covers only this method body; onRefreshSuccess itself is not synchronized.
        notifyContentLoading();

        getRemoteData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshSuccess, this::onDataRefreshError);
    }

    protected void onRefreshSuccess(T newData) {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());

        // oldData is replaced only on a detected change, so updateLocalData receives the previous
        // accepted value and the new one.
        if (isDataChanged(oldData, newData)) {
            updateLocalData(oldData, newData);
            oldData = newData;
            notifyContentUpdated();
        } else {
            notifyContentUnchanged();
        }
    }

    protected void notifyContentLoading() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        // Any Throwable from emitting is caught and only its message logged, so it never reaches
        // the caller.
        try {
            dataChangesSubject.onNext(DataStateUpdate.State.Loading);
        } catch (Throwable throwable) {
            Logger.tag(TAG).e(throwable.getMessage());
        }
    }

    protected void notifyContentUpdated() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        try {
            dataChangesSubject.onNext(DataStateUpdate.State.ContentUpdated);
        } catch (Throwable throwable) {
            Logger.tag(TAG).e(throwable.getMessage());
        }
    }

    protected void notifyContentUnchanged() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        try {
            dataChangesSubject.onNext(DataStateUpdate.State.ContentNoChange);
        } catch (Throwable throwable) {
            Logger.tag(TAG).e(throwable.getMessage());
        }

    }

    protected void notifyRefreshFailed() {
        Logger.tag(TAG).d(" -> " + Thread.currentThread().getName());
        try {
            dataChangesSubject.onNext(DataStateUpdate.State.DataRefreshFailed);
        } catch (Throwable throwable) {
            Logger.tag(TAG).e(throwable.getMessage());
        }
    }

    /**
     * The error is only logged; observers get DataRefreshFailed alone, and oldData is kept.
     */
    protected void onDataRefreshError(Throwable e) {
        Logger.tag(TAG).d(e.getMessage() + " -> " + Thread.currentThread().getName());
        notifyRefreshFailed();
    }
}
