package courses

import javax.inject.Inject

/** The courses a deck can be tagged with; the editor in the build tags none. */
class CourseRepository @Inject constructor()
