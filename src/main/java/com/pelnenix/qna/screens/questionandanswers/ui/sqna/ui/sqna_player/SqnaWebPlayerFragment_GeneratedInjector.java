package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player;

/**
 * Injection entry point that fills the injected members of a SqnaWebPlayerFragment.
 */
public interface SqnaWebPlayerFragment_GeneratedInjector {
  void injectSqnaWebPlayerFragment(SqnaWebPlayerFragment sqnaWebPlayerFragment);
}
