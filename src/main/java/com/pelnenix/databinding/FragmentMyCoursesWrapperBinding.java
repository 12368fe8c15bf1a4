/*
 * Binds fragment_my_courses_wrapper: a LinearLayout root, a ComposeView for the add-a-course
 * banner, and the courses card bound through MyCoursesCardBinding. The nested binding is built in
 * the same bind call, so the card's button and list are ready when this returns.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.R;

/** Binding for fragment_my_courses_wrapper (MyCoursesCardFragment): the courses card and the add-a-course banner. */
public final class FragmentMyCoursesWrapperBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Shows nothing until the host sets Compose content on it.
   */
  @NonNull public final ComposeView addCourseHomeLayout;
  @NonNull public final MyCoursesCardBinding myCourses;

  private FragmentMyCoursesWrapperBinding(LinearLayout rootView, ComposeView addCourseHomeLayout, MyCoursesCardBinding myCourses) {
    this.rootView = rootView;
    this.addCourseHomeLayout = addCourseHomeLayout;
    this.myCourses = myCourses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoursesWrapperBinding bind(@NonNull View rootView) {
    // A missing myCourses view hands null to MyCoursesCardBinding.bind, which then throws
    // NullPointerException when it calls findViewById. A missing addCourseHomeLayout is stored as
    // null.
    return new FragmentMyCoursesWrapperBinding((LinearLayout) rootView, rootView.findViewById(R.id.addCourseHomeLayout),
        MyCoursesCardBinding.bind(rootView.findViewById(R.id.myCourses)));
  }
}
