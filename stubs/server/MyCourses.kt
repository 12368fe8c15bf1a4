package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The signed-in account's courses, on the GraphQL API (MobileAndroidMyCourses, the home's courses card): the courses it added
 * with the course picker ([Courses.added]), each with the school that holds it (named by its uuid: the server holds schools by
 * uuid alone), the latest added first (its updatedAt is its place in that order).
 */
class MyCourses(private val server: StudyServer) {
    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        MY_COURSES -> {
            val added = server.courses.added[server.signedIn(exchange).email].orEmpty().toList()
            mapOf("myCourses" to added.mapIndexed { order, uuid ->
                val (school, course) = server.courses.bySchool.entries.firstNotNullOf { (school, courses) ->
                    courses.firstOrNull { it.uuid == uuid }?.let { school to it } }
                mapOf("uuid" to course.uuid, "name" to course.name, "description" to course.description, "updatedAt" to order,
                    "school" to mapOf("uuid" to school, "name" to school))
            }.reversed())
        }
        else -> null
    }

    companion object {
        const val MY_COURSES = "MobileAndroidMyCourses"
        val OPERATIONS = setOf(MY_COURSES)
    }
}
