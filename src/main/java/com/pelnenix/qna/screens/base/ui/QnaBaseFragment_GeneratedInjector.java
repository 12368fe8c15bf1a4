/*
 * Lets Hilt_QnaBaseFragment.inject cast its component and inject a QnaBaseFragment.
 */
package com.pelnenix.qna.screens.base.ui;

public interface QnaBaseFragment_GeneratedInjector {
  void injectQnaBaseFragment(QnaBaseFragment qnaBaseFragment);
}
