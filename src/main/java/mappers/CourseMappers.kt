package mappers

import com.pelnenix.feature.coursepicker.api.data.model.School as CoursePickerSchool
import com.pelnenix.mycourses.data.School

/** The user's schools in the form that the course picker takes. */
object CourseMappers {
    fun toCoursePickerSchool(school: School): CoursePickerSchool = CoursePickerSchool.Listed(id = school.schoolId, institution = school.institution)
}
