package coursepicker

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.School

/** What the course picker (AddMyCoursePickerActivity) handed back: the course added, with its school, or a cancel. */
sealed class CoursePickerResult {
    data class Added(val course: Course, val school: School) : CoursePickerResult()

    object Canceled : CoursePickerResult()

    companion object {
        /** Null for an OK result without the picker's extras. */
        fun from(result: ActivityResult): CoursePickerResult? {
            if (result.resultCode != Activity.RESULT_OK) return Canceled
            val data = result.data ?: return null
            val course = data.getParcelableExtra<Course>("result_extra_course") ?: return null
            val school = data.getParcelableExtra<School>("result_extra_school") ?: return null
            return Added(course, school)
        }
    }
}
