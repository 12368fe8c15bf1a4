package courses

import coursemapper.RioCourseMapper
import coursemapper.RioCourseMapperSource
import coursesimpl.MyCoursesDataImpl
import javax.inject.Inject

/** The my-courses feature as the home's courses card reaches it: the signed-in user's courses, and their mapping for Rio events. */
class MyCoursesApi @Inject constructor(val myCoursesData: MyCoursesDataImpl) {
    fun rioCourseMapper(): RioCourseMapperSource = RioCourseMapper()
}
