/*
 * Declares the component hook that injects fields into an EmptyStateCardFragment.
 */
package com.pelnenix.home.fragments.home.cards.emptystate;

public interface EmptyStateCardFragment_GeneratedInjector {
  void injectEmptyStateCardFragment(EmptyStateCardFragment fragment);
}
