/*
 * Lets a view say whether an ancestor may move up or down.
 */
package com.pelnenix.tbs.solutionssteps;

public interface TouchValidator {
    public boolean isAllowAncestorMoveUp();
    public boolean isAllowAncestorMoveDown();
}
