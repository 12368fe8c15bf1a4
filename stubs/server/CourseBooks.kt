package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * The books that each account added to its courses, on the GraphQL API (MobileAndroidAddCourseBook, the add-a-book screen): a
 * book that the search holds ([StudyServer.textbooks], by its EAN) goes on a course that the account added ([Courses.added]),
 * tagged with the course's classification variant when one is given, else with the course; it has solutions when
 * [StudyServer.solutions] holds it.
 */
class CourseBooks(private val server: StudyServer) {
    data class Added(val courseId: String, val ean: String, val tag: String)

    /** Each account's added books, by e-mail, in the order added. */
    val added = ConcurrentHashMap<String, MutableList<Added>>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? = when (operation) {
        ADD_COURSE_BOOK -> {
            val email = server.signedIn(exchange).email
            val courseId = variables.get("courseId").asString
            val ean = variables.get("ean").asString
            if (courseId !in server.courses.added[email].orEmpty()) throw StudyServer.GraphQlError("No course $courseId of yours")
            val book = server.textbooks.firstOrNull { it.ean == ean } ?: throw StudyServer.GraphQlError("No book with EAN $ean")
            val tag = variables.get("ccvName")?.takeUnless { it.isJsonNull }?.asString ?: courseId
            added.getOrPut(email) { Collections.synchronizedList(mutableListOf()) } += Added(courseId, ean, tag)
            mapOf("addCourseBook" to mapOf("ean" to ean, "courseId" to courseId, "tagUUID" to tag, "name" to book.title,
                "imgUrl" to null, "hasTbs" to server.solutions.books.containsKey(ean)))
        }
        else -> null
    }

    companion object {
        const val ADD_COURSE_BOOK = "MobileAndroidAddCourseBook"
        val OPERATIONS = setOf(ADD_COURSE_BOOK)
    }
}
