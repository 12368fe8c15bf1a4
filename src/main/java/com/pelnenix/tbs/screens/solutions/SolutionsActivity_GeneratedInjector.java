/*
 * Declares the one call a component implements to fill a SolutionsActivity's members.
 */
package com.pelnenix.tbs.screens.solutions;

public interface SolutionsActivity_GeneratedInjector {
  void injectSolutionsActivity(SolutionsActivity solutionsActivity);
}
