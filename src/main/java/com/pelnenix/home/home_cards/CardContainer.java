/*
 * Host side of the home card list. Cards call addCard and removeCard to show or hide themselves,
 * onRefreshDone to report a change, and getContext for inflation and preferences. The host also
 * exposes scrolling, navigation targets and a stream of data-state changes.
 */
package com.pelnenix.home.home_cards;

import android.content.Context;
import android.view.ViewGroup;

import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.search.models.SearchType;
import com.pelnenix.services.observableRepo.DataStateUpdate;

import io.reactivex.Observable;

public interface CardContainer {

    Context getContext();

    void refreshCard(HomeCard card);

    void addCard(HomeCard card);

    void addCard(HomeCard card, int position);

    void removeCard(HomeCard card);

    void onRefreshDone();

    void goToAskQuestion();

    void authAndSubscribe();

    PelnenixActivity getActivity();

    void scrollToTop();

    void smoothScrollToTop();

    ViewGroup getParentView();

    Observable<DataStateUpdate.State> observeDataChanges();

    void stopScroll();

    void goToSearch(SearchType searchType);

    void goToBuyBackActivity(String bookIsbn);

    void goToMyBookmarks();
}
