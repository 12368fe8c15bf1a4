/*
 * Injector contract that the activity's component is cast to, so the activity can request field
 * injection of itself.
 */
package com.pelnenix.tbs.screens.problemFullView;

public interface ProblemFullScreenActivity_GeneratedInjector {
  void injectProblemFullScreenActivity(ProblemFullScreenActivity problemFullScreenActivity);
}
