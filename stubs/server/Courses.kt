package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * The course picker's operations of the replacement server, on the GraphQL API: a school's courses that hold each word of a
 * text (MobileAndroidSearchCombinedCourses, no classification variants) and a course of a school added to the signed-in
 * account's courses (MobileAndroidAddCourse; a course the school doesn't hold is refused). None unless added.
 */
class Courses(private val server: StudyServer) {
    data class Course(val uuid: String, val name: String, val description: String? = null)

    /** Each school's courses, by the school's uuid. */
    val bySchool = ConcurrentHashMap<String, List<Course>>()

    /** The uuids of the courses each account added, by its e-mail. */
    val added = ConcurrentHashMap<String, MutableList<String>>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        SEARCH -> {
            val words = variables.get("query").asString.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
            val found = bySchool[variables.get("schoolUuid").asString].orEmpty().filter { course -> words.all { it in course.name.lowercase() } }
            mapOf("searchCombinedCourses" to mapOf("courses" to found.map { mapOf("uuid" to it.uuid, "name" to it.name,
                "description" to it.description) }, "courseClassificationVariants" to emptyList<Any>()))
        }
        ADD -> {
            val email = server.signedIn(exchange).email
            val uuid = variables.get("courseUuid").asString
            if (bySchool[variables.get("schoolUuid").asString].orEmpty().none { it.uuid == uuid })
                throw StudyServer.GraphQlError("No such course", "NOT_FOUND")
            added.getOrPut(email) { java.util.Collections.synchronizedList(mutableListOf()) } += uuid
            mapOf("addCourse" to mapOf("courseUuid" to uuid))
        }
        else -> null
    }

    companion object {
        const val SEARCH = "MobileAndroidSearchCombinedCourses"
        const val ADD = "MobileAndroidAddCourse"
        val OPERATIONS = setOf(SEARCH, ADD)
    }
}
