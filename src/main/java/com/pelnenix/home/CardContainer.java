/*
 * What a home card needs from its host: showing or hiding itself, reporting refresh completion,
 * starting search or sign-in, and the hosting activity.
 */
package com.pelnenix.home;

import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.search.SearchType;

public interface CardContainer {
    public void addCard(HomeCard homeCard);

    public void removeCard(HomeCard homeCard);

    public void onRefreshDone();

    public void goToSearch(SearchType searchType);

    public PelnenixActivity getActivity();

    public void authAndSubscribe();
}
