/*
 * Binds a course_row whose root view is the GenericCell itself, so a single view fills both
 * fields.
 */
package com.pelnenix.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.uicomponents.views.GenericCell;

/** Binding for course_row (MyCoursesCardCoursesAdapter): a course's cell. */
public final class CourseRowBinding implements ViewBinding {
  @NonNull private final GenericCell rootView;
  @NonNull public final GenericCell courseCell;

  private CourseRowBinding(GenericCell rootView, GenericCell courseCell) {
    this.rootView = rootView;
    this.courseCell = courseCell;
  }

  @Override
  @NonNull
  public GenericCell getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRowBinding bind(@NonNull View rootView) {
    // One cast serves both fields, so getRoot() and courseCell are the same object, and a root
    // that isn't a GenericCell throws ClassCastException.
    return new CourseRowBinding((GenericCell) rootView, (GenericCell) rootView);
  }
}
