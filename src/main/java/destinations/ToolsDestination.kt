package destinations

import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource

/** Leave the screen. */
object Back

/** The practice tools' course search. */
object CourseSearch

/** The practice tools dashboard's destinations. */
sealed class ToolsDestination {
    /** A practice set (its assignment), opened from [source]. */
    data class Exam(val assignmentUuid: String, val source: CappAnalyticsSource) : ToolsDestination()
}
