package navigation

import app.navigation4.Route
import com.pelnenix.mycourses.data.CourseDashboardParams

/** The my-courses feature's destinations, as the home's courses card names them: a course's dashboard. */
sealed class MyCoursesDirections : Route {
    data class ToCourseDashboard(val courseDashboardParams: CourseDashboardParams) : MyCoursesDirections()
}
