/*
 * Inflates course_picker_activity_layout without a parent and wraps its root, which must be a
 * FrameLayout or the cast in inflate throws; the binding holds no child views, only the root that
 * getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pelnenix.feature.coursepicker.impl.R;

public final class CoursePickerActivityLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  private CoursePickerActivityLayoutBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CoursePickerActivityLayoutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.course_picker_activity_layout, null, false);
    return new CoursePickerActivityLayoutBinding((FrameLayout) root);
  }
}
