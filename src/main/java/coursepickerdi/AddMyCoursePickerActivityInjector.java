package coursepickerdi;

import com.pelnenix.feature.coursepicker.impl.screens.AddMyCoursePickerActivity;

/**
 * The Hilt base activity casts its generated component to this type to inject the activity.
 */
public interface AddMyCoursePickerActivityInjector {
  void injectAddMyCoursePickerActivity(AddMyCoursePickerActivity addMyCoursePickerActivity);
}
