/*
 * Declares the single call that injects a NorbeNoWrapperFragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.norbeno;

public interface NorbeNoWrapperFragment_GeneratedInjector {
  void injectNorbeNoWrapperFragment(NorbeNoWrapperFragment norbeNoWrapperFragment);
}
