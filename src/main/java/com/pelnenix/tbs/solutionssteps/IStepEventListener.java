/*
 * Step events keyed by step index: opened, closed, content loaded or failed, plus two result
 * codes.
 */
package com.pelnenix.tbs.solutionssteps;

public interface IStepEventListener {

    final static int ON_STEP_SUCCESS = 11;
    final static int ON_STEP_ERROR = 12;

    public void stepOpened(int stepIndex);

    public void stepClosed(int stepIndex);

    public void stepContentLoaded(int stepIndex);

    public void stepContentLoadFailed(int stepIndex);
}
