/*
 * Hilt entry point in the activity component; Hilt_AddABookActivity casts its component to this
 * interface and calls injectAddABookActivity once the activity's context is available.
 */
package com.pelnenix.mycourses.coursebook.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddABookActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddABookActivity_GeneratedInjector {
  void injectAddABookActivity(AddABookActivity addABookActivity);
}
