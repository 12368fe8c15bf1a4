package listener

import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.School

/** The course picker's host: told of the course that was added to the user's courses, with its school. */
interface CourseSelectedListener {
    fun onCourseSelected(course: Course, school: School)
}
