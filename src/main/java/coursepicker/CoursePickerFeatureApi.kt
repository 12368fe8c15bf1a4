package coursepicker

import android.content.Context
import android.content.Intent
import com.pelnenix.feature.coursepicker.api.AnalyticsParams
import com.pelnenix.feature.coursepicker.api.data.model.School
import com.pelnenix.feature.coursepicker.impl.screens.AddMyCoursePickerActivity
import javax.inject.Inject

/** The course picker feature: its screen, AddMyCoursePickerActivity, which hands back the course that the user added. */
class CoursePickerFeatureApi @Inject constructor() {
    fun coursePicker(): CoursePicker = CoursePicker

    object CoursePicker {
        /** The picker's intent; with [school], the picker starts on that school's courses. */
        fun createIntent(context: Context, analyticsParams: AnalyticsParams, school: School? = null): Intent =
            Intent(context, AddMyCoursePickerActivity::class.java).putExtra("extra.analytics_params", analyticsParams)
                .putExtra("extra.preset_school_params", school)
    }
}
