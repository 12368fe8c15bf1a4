package coursemapper

import com.pelnenix.core.rio.api.event_contracts.objects.RioCourse
import com.pelnenix.mycourses.data.Course

/** Maps the user's courses to the course objects of Rio events. */
interface RioCourseMapperSource

class RioCourseMapper : RioCourseMapperSource {
    fun mapCourse(course: Course): RioCourse =
        RioCourse(uuid = course.courseId, name = course.displayName, schoolId = course.school?.schoolId, schoolName = course.school?.institution)
}
