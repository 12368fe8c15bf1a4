/*
 * Actions the home navigation drawer hands back to the screen hosting it.
 */
package com.pelnenix.home.drawer;

public interface DrawerCallbacks {
    void onAbout();
    void onTermsAndConditions();
    void onMyOrders();
    void onHelp();
    void onSigninSignout();
    void onHome();
}
