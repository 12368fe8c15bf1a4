/*
 * Injector contract that the component is cast to, so SolutionFullScreenActivity can request field
 * injection of itself.
 */
package com.pelnenix.tbs.screens.solutionFullView;

public interface SolutionFullScreenActivity_GeneratedInjector {
  void injectSolutionFullScreenActivity(SolutionFullScreenActivity solutionFullScreenActivity);
}
