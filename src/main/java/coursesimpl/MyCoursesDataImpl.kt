package coursesimpl

import app.alvarex.AlvaRexClientConfig
import app.alvarex.postAlvaRexOperation
import com.pelnenix.auth.api.UserService
import com.pelnenix.mycourses.data.Course
import com.pelnenix.mycourses.data.School
import courses.CourseStatus
import courses.CourseType
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The signed-in user's courses, as the my-courses feature keeps them: fetched from the GraphQL API (MobileAndroidMyCourses, on the
 * app's AlvaRex address through its signed-in client) into [courseStore], by user. A failed fetch keeps what the store holds.
 */
@Singleton
class MyCoursesDataImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val config: AlvaRexClientConfig,
    private val userService: UserService,
) {
    val courseStore = CourseStore()
    val dispatcherProvider = DispatcherProvider(Dispatchers.IO)
    val userUUID: String get() = userService.userId.orEmpty()

    suspend fun fetchCourses() {
        val user = userUUID
        val courses = try {
            myCourses(user)
        } catch (e: IOException) {
            return
        }
        courseStore.put(user, courses)
    }

    /** The user's courses again, as a course may have been added (the course picker adds it on the server). */
    suspend fun addCourse() = fetchCourses()

    suspend fun syncCourses() = fetchCourses()

    private suspend fun myCourses(user: String): List<Course> = withContext(dispatcherProvider.dispatcher) {
        val found = okHttpClient.postAlvaRexOperation(config, OPERATION, "query $OPERATION { myCourses { uuid name description " +
            "updatedAt school { uuid name } } }", JSONObject()).getJSONArray("myCourses")
        (0 until found.length()).map { found.getJSONObject(it) }.map {
            val school = it.optJSONObject("school")
            Course(CourseType.INSTANCE, user, it.getString("uuid"), it.getString("name"), it.getString("name"),
                if (it.isNull("description")) null else it.optString("description").ifEmpty { null }, school?.let { s -> School(s.getString("uuid"), s.getString("name"), true) },
                null, null, CourseStatus.ACTIVE, it.optLong("updatedAt"), false)
        }
    }

    /** The courses of each user, as last fetched. */
    class CourseStore {
        private val courses = MutableStateFlow<Map<String, List<Course>>>(emptyMap())

        fun coursesFor(user: String): Flow<List<Course>> = courses.map { it[user].orEmpty() }

        fun put(user: String, list: List<Course>) {
            courses.value = courses.value + (user to list)
        }
    }

    class DispatcherProvider(val dispatcher: CoroutineDispatcher)

    private companion object {
        const val OPERATION = "MobileAndroidMyCourses"
    }
}
