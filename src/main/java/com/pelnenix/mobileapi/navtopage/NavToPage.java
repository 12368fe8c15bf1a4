/*
 * Page keys: command classes return a constant's name from getKey.
 */
package com.pelnenix.mobileapi.navtopage;

public enum NavToPage {
    EREADER,
    ORDER_CONFIRM,
    PDP,
    SHARE,
    SOLUTION,
    HOME,
    CHECKOUT,
    MY_ORDERS,
    BUYBACK,
    CONTEST,
    EXTERNAL,
    APPSTORE
}
