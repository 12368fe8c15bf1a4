/*
 * Callbacks that ExpandAdapter fires after each successful expand or collapse.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.expanding;

public interface ExpandListener {
    void onExpand();
    void onCollapse();
}
