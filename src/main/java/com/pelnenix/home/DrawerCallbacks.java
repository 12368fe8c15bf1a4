/*
 * One no-argument callback for each navigation action a drawer can trigger.
 */
package com.pelnenix.home;

public interface DrawerCallbacks {
    void onNotifications();

    void onHelp();

    void onSigninSignout();

    void onTermsAndConditions();

    void onMyAccount();

    void onAbout();
}
