/*
 * Injection entry point that Hilt_HomeFragment reaches by casting its component.
 */
package com.pelnenix.home.fragments.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
