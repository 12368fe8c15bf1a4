/*
 * Declares the single call that injects a MyFlashcardsBannerFragment's fields.
 */
package com.pelnenix.home.fragments.home.cards.myflashcards;

public interface MyFlashcardsBannerFragment_GeneratedInjector {
  void injectMyFlashcardsBannerFragment(MyFlashcardsBannerFragment myFlashcardsBannerFragment);
}
