package com.pelnenix.buyback.ui;

/** Hears BuybackScreen's request to leave the buyback screen. */
public interface NavigationListener {
    void onExitRequested();
}
