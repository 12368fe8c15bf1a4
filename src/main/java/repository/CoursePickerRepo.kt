/*
 * Sends the course picker's two GraphQL operations and parses their JSON data into the picker's
 * models. Each public method builds the query text and the variables object, hands them to post,
 * and reads the field named after its operation. post runs the call on the IO dispatcher, so
 * callers can suspend from the main thread. Unlike the search, adding a course parses only the
 * confirmed course id.
 */
package repository

import app.alvarex.AlvaRexClientConfig
import app.alvarex.postAlvaRexOperation
import com.pelnenix.feature.coursepicker.api.data.model.AddCourseInput
import com.pelnenix.feature.coursepicker.api.data.model.AddCourseResponse
import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.SearchCombinedCoursesResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The course picker's calls to the GraphQL API (the app's AlvaRex address, through the app's signed-in client): a school's
 * courses that match a text, and a course added to the signed-in user's courses.
 */
@Singleton
class CoursePickerRepo @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val config: AlvaRexClientConfig
) {
    suspend fun searchCourses(schoolId: String, query: String): SearchCombinedCoursesResponse {
        // Values go in the variables object, not the query text. The escaped dollar signs keep a
        // literal $schoolUuid and $query in the query.
        val found = post(SEARCH, "query $SEARCH(\$schoolUuid: ID!, \$query: String!) { searchCombinedCourses(schoolUuid: \$schoolUuid, " +
            "query: \$query) { courses { uuid name description } courseClassificationVariants { uuid name normalizedName } } }",
            JSONObject().put("schoolUuid", schoolId).put("query", query)).getJSONObject("searchCombinedCourses")
        // getJSONArray throws JSONException if either list is missing, so a partial answer fails
        // rather than returning empty lists.
        val courses = found.getJSONArray("courses")
        val variants = found.getJSONArray("courseClassificationVariants")
        // A name or description that is JSON null or empty becomes null. For example, "" and null
        // both give null, while "Algebra" is kept; a missing uuid throws.
        return SearchCombinedCoursesResponse(
            (0 until courses.length()).map { courses.getJSONObject(it) }
                .map { Course.Instance(it.getString("uuid"), if (it.isNull("name")) null else it.optString("name").ifEmpty { null }, if (it.isNull("description")) null else it.optString("description").ifEmpty { null }) },
            (0 until variants.length()).map { variants.getJSONObject(it) }
                .map { Course.ClassificationVariant(it.getString("uuid"), it.getString("name"), it.getString("normalizedName")) })
    }

    suspend fun addCourse(input: AddCourseInput): AddCourseResponse {
        val added = post(ADD, "mutation $ADD(\$courseUuid: ID!, \$schoolUuid: ID!) { addCourse(courseUuid: \$courseUuid, " +
            "schoolUuid: \$schoolUuid) { courseUuid } }",
            JSONObject().put("courseUuid", input.courseUuid).put("schoolUuid", input.schoolUuid)).getJSONObject("addCourse")
        // Returns the server's courseUuid for the course that was added, not the id that was sent.
        return AddCourseResponse(added.getString("courseUuid"))
    }

    /** The data of one operation; an answer with errors (or none) throws. */
    private suspend fun post(operation: String, query: String, variables: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        // Switches to the IO dispatcher because the call blocks until the server answers.
        okHttpClient.postAlvaRexOperation(config, operation, query, variables)
    }

    private companion object {
        /**
         * These names appear both as the operation name and inside each query's text.
         */
        const val SEARCH = "MobileAndroidSearchCombinedCourses"
        const val ADD = "MobileAndroidAddCourse"
    }
}
