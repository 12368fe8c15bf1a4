package com.pelnenix.qna.answers.enhanced_content.expanding;

/**
 * Class that should be added to ExpandAdapter to listen expand and collapse actions
 */
public interface ExpandListener {

    /**
     * Fired after the visible list is updated, for a change to any node; no node is passed.
     */
    void onExpand();
    void onCollapse();
}
