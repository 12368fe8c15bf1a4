/*
 * Builds a home card that lists promoted apps. The constructor injects otherApps and registers the
 * card with its container only when the promoted list is non-empty. getCardContent inflates a
 * RecyclerView whose adapter wraps that list, and taps come back through onItemClicked by row
 * position.
 */
package com.pelnenix.home.home_cards;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenix.R;
import com.pelnenix.app.OtherApps;
import com.pelnenix.app.PelnenixStudyApp;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.home.adapters.HomeOtherAppRecyclerViewAdapter;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.ui.Activatable;

import javax.inject.Inject;

/**
 * Home card of the maker's other apps that the configuration promotes, one row each; a tap opens
 * the app, or its store page when it is not installed. The card is listed only when there is one.
 */
public class HomeCardOtherApps extends HomeCard implements Activatable {

    @Inject OtherApps otherApps;
    private final HomeScreenAnalytics homeScreenAnalytics;
    private HomeOtherAppRecyclerViewAdapter adapter;

    public HomeCardOtherApps(CardContainer container, UserService userService, HomeScreenAnalytics homeScreenAnalytics) {
        super(container, CardType.OTHERAPPS, userService);
        // Injection has to come before the emptiness check below, because that check reads
        // otherApps.
        PelnenixStudyApp.getStudyAppInjector().inject(this);
        this.homeScreenAnalytics = homeScreenAnalytics;
        if (!otherApps.getPromotedApps().isEmpty()) {
            container.addCard(this);
        }
    }

    @Override
    public void initCard() {
    }

    @Override
    public View getCardContent() {
        View cardView = inflater.inflate(R.layout.home_card_other_apps, null);
        RecyclerView list = cardView.findViewById(R.id.otherapps_list);
        list.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // Kept in a field because onItemClicked maps positions through it; each call to
        // getCardContent replaces it with a fresh adapter.
        adapter = new HomeOtherAppRecyclerViewAdapter(container.getContext(), otherApps.getPromotedApps());
        adapter.setItemClickListener(this);
        list.setAdapter(adapter);
        return cardView;
    }

    @Override
    public void onItemClicked(int position) {
        // When getAppData returns null, the tap opens nothing.
        OtherApps.OtherAppData app = adapter.getAppData(position);
        if (app != null) {
            otherApps.openApp(app, OtherApps.OPEN_LINK_SOURCE_HOME);
        }
    }
}
