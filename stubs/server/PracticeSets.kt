package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

/**
 * Part of the replacement server ([StudyServer], which stands in for the app's own servers).
 * Capp's assignments on the GraphQL API, for a signed-in caller: a practice set's questions (CappAssignment: the set that
 * [PracticeTools] holds under the call's assignmentUUID, with the questions added for it here; a set without questions is
 * an error) and the sets to keep practicing with after it (CappKeepPracticingExams: the other practice sets whose questions
 * are on the call's course, in the order they were added).
 */
class PracticeSets(private val server: StudyServer, private val tools: PracticeTools) {
    /**
     * A question: its text, then either the choices with the right one's index, or the answer to type (with its units); the
     * course it is on.
     */
    data class Question(
        val uuid: String, val title: String, val text: String, val choices: List<String> = emptyList(), val rightChoice: Int? = null,
        val answer: String? = null, val units: String? = null, val courseId: String? = null, val courseName: String? = null,
    )

    /** Each practice set's questions, by the set's uuid. */
    val questions = ConcurrentHashMap<String, List<Question>>()

    fun serve(operation: String, variables: JsonObject, exchange: HttpExchange): Any? {
        server.signedIn(exchange)
        val uuid = variables.get("assignmentUUID").asString
        return when (operation) {
            ASSIGNMENT -> {
                val set = tools.trending.firstOrNull { it.uuid == uuid } ?: throw StudyServer.GraphQlError("No practice set $uuid")
                val list = questions[uuid].orEmpty().ifEmpty { throw StudyServer.GraphQlError("Practice set $uuid has no questions") }
                mapOf("cappAssignment" to mapOf("assignmentUUID" to set.uuid, "assignmentCategory" to "", "assignmentType" to set.type,
                    "title" to set.title, "numQuestions" to list.size, "questions" to list.map { question(it) }))
            }
            EXAMS -> {
                val courseId = variables.get("courseId")?.takeUnless { it.isJsonNull }?.asString
                mapOf("keepPracticingExams" to tools.trending.filter { set ->
                    set.uuid != uuid && questions[set.uuid].orEmpty().any { it.courseId != null && it.courseId == courseId }
                }.map { set ->
                    val course = questions[set.uuid]!!.first { it.courseId == courseId }
                    mapOf("assignmentUUID" to set.uuid, "assignmentType" to set.type, "assignmentName" to set.title, "title" to set.title,
                        "numQuestions" to questions[set.uuid]!!.size,
                        "examPrepTopics" to mapOf("id" to course.courseId, "name" to course.courseName, "displayName" to course.courseName))
                })
            }
            else -> null
        }
    }

    /** The question as typed content fragments, its answer's input under the key its choice or field has. */
    private fun question(question: Question): Map<String, Any?> {
        fun text(html: String) = mapOf("type" to "TEXT", "html" to html, "text" to html, "inline" to false)
        val input = if (question.choices.isNotEmpty()) {
            mapOf("type" to "MC_INPUT", "key" to KEY, "options" to question.choices.map { listOf(text(it)) })
        } else {
            mapOf("type" to "ASSESSMENT_INPUT_BLOCK", "key" to KEY)
        }
        val answer = if (question.choices.isNotEmpty()) mapOf("key" to KEY, "answerIndex" to question.rightChoice)
        else mapOf("key" to KEY, "answer" to question.answer, "units" to question.units)
        return mapOf("questionUuid" to question.uuid, "title" to question.title, "question" to listOf(text(question.text), input),
            "answer" to mapOf("type" to "INDIVIDUAL", "inputs" to listOf(answer)), "generalGuidance" to emptyList<Any>(),
            "hints" to emptyList<Any>(), "solution" to emptyList<Any>(), "courseId" to question.courseId,
            "courseName" to question.courseName, "courseDisplayName" to question.courseName)
    }

    companion object {
        const val ASSIGNMENT = "CappAssignment"
        const val EXAMS = "CappKeepPracticingExams"
        val OPERATIONS = setOf(ASSIGNMENT, EXAMS)
        private const val KEY = "answer"
    }
}
