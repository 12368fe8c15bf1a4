/*
 * Injects the dependencies of one NewHomeFragment; Hilt_NewHomeFragment.inject calls it through
 * the fragment's component.
 */
package com.pelnenix.home.fragments.home;

public interface NewHomeFragment_GeneratedInjector {
  void injectNewHomeFragment(NewHomeFragment newHomeFragment);
}
