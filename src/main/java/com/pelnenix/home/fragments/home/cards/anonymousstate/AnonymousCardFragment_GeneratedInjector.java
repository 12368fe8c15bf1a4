/*
 * Hook that the fragment's Hilt component implements to fill an AnonymousCardFragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate;

public interface AnonymousCardFragment_GeneratedInjector {
  void injectAnonymousCardFragment(AnonymousCardFragment anonymousCardFragment);
}
