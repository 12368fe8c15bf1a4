/*
 * ExpandAdapter calls these after each real expand or collapse, naming no node.
 */
package com.pelnenix.tbs.screens.solutions.utils.expanding;

public interface ExpandListener {
    void onCollapse();
    void onExpand();
}
