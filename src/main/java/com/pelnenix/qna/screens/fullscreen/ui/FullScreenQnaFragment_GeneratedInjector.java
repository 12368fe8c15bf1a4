/*
 * Declares the one method a component implements to inject the members of a FullScreenQnaFragment.
 */
package com.pelnenix.qna.screens.fullscreen.ui;

public interface FullScreenQnaFragment_GeneratedInjector {
  void injectFullScreenQnaFragment(FullScreenQnaFragment fullScreenQnaFragment);
}
