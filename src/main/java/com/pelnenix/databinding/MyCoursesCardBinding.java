/*
 * Binds my_courses_card: a LinearLayout root holding the add-course button and the RecyclerView of
 * courses. FragmentMyCoursesWrapperBinding.bind calls this on its myCourses view.
 */
package com.pelnenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelnenix.R;

/** Binding for my_courses_card (in MyCoursesCardFragment's layout): the user's courses and the add-a-course button. */
public final class MyCoursesCardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Button addCourseButton;
  /**
   * Shows nothing until the host sets an adapter and layout manager on it.
   */
  @NonNull public final RecyclerView recyclerView;

  private MyCoursesCardBinding(LinearLayout rootView, Button addCourseButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addCourseButton = addCourseButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCoursesCardBinding bind(@NonNull View rootView) {
    // Both children are looked up anywhere under the root. A missing id leaves null in the field,
    // and a root that isn't a LinearLayout throws ClassCastException.
    return new MyCoursesCardBinding((LinearLayout) rootView, rootView.findViewById(R.id.addCourseButton),
        rootView.findViewById(R.id.recyclerView));
  }
}
