/*
 * Declares the one injection method Hilt_SolutionCommentsActivity reaches by casting its component
 * to this type.
 */
package com.pelnenix.tbs.screens.solutionsComments;

public interface SolutionCommentsActivity_GeneratedInjector {
    void injectSolutionCommentsActivity(SolutionCommentsActivity solutionsCommentsActivity);
}
