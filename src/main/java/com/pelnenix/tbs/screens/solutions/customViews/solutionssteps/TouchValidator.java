/*
 * Two yes/no checks on whether an ancestor may move up or move down.
 */
package com.pelnenix.tbs.screens.solutions.customViews.solutionssteps;

public interface TouchValidator {
    boolean isAllowAncestorMoveUp();
    boolean isAllowAncestorMoveDown();
}
