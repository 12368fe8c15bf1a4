/*
 * Declares the one call that fills a HomeBottomNavFragment's dependencies.
 */
package com.pelnenix.home.root;

public interface HomeBottomNavFragment_GeneratedInjector {
    void injectHomeBottomNavFragment(HomeBottomNavFragment homeBottomNavFragment);
}
