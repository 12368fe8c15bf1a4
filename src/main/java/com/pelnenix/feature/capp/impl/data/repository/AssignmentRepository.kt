/*
 * Fetches a practice set and the exams to practise next over GraphQL, and turns the JSON into the
 * feature's models. Each public call goes through post, which checks connectivity and runs the
 * request on the IO dispatcher; the call then reads its own top-level field from the returned
 * data. Questions are parsed by toQuestion, and their content by snippets, which recurses into
 * choice options and table cells. Required fields use the throwing getters, so a missing one ends
 * the call with a JSONException; optional ones go through stringOrNull.
 */
package com.pelnenix.feature.capp.impl.data.repository

import app.alvarex.AlvaRexClientConfig
import app.alvarex.postAlvaRexOperation
import com.pelnenix.feature.capp.impl.data.datasource.remote.model.CappAnswerType
import com.pelnenix.feature.capp.impl.data.model.CappAnswer
import com.pelnenix.feature.capp.impl.data.model.CappAssignment
import com.pelnenix.feature.capp.impl.data.model.CappContent
import com.pelnenix.feature.capp.impl.data.model.CappContentSnippet
import com.pelnenix.feature.capp.impl.data.model.CappCorrectAnswer
import com.pelnenix.feature.capp.impl.data.model.CappCourseInfo
import com.pelnenix.feature.capp.impl.data.model.CappQuestion
import com.pelnenix.feature.capp.impl.data.model.ExamPrepTopic
import com.pelnenix.feature.capp.impl.data.model.KeepPracticingExam
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.NoNetworkException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * A practice set's questions (CappAssignment) and the sets to keep practicing with after it (CappKeepPracticingExams), on the
 * GraphQL API through the app's signed-in client, as the practice tools' [repository.CappToolsRepository] asks for the
 * trending sets. The questions' content comes as typed fragments (TEXT, MATH, MC_INPUT, TF_INPUT, ASSESSMENT_INPUT_BLOCK, TABLE),
 * their answers as inputs keyed like the content's choices and fields. Offline, a call throws [NoNetworkException].
 */
class AssignmentRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val config: AlvaRexClientConfig,
    private val connectionData: ConnectionData,
) {
    suspend fun getAssignment(assignmentUuid: String): CappAssignment {
        // The operation name is interpolated into the query so it matches the name passed to post,
        // while each escaped dollar stays a literal GraphQL variable marker.
        val set = post(ASSIGNMENT, "query $ASSIGNMENT(\$assignmentUUID: String!) { cappAssignment(assignmentUUID: \$assignmentUUID) " +
            "{ assignmentUUID assignmentCategory assignmentType title numQuestions questions } }",
            JSONObject().put("assignmentUUID", assignmentUuid)).getJSONObject("cappAssignment")
        // Uuid, title and type must be present, but a missing or null category becomes an empty
        // string. Questions keep the server's order.
        return CappAssignment(
            set.getString("assignmentUUID"),
            CappAssignment.Details(set.getString("title"), set.getString("assignmentType"), set.stringOrNull("assignmentCategory").orEmpty()),
            set.getJSONArray("questions").objects().map { it.toQuestion() },
        )
    }

    suspend fun getExams(uuid: String, courseName: String, courseId: String): List<KeepPracticingExam> =
        post(EXAMS, "query $EXAMS(\$assignmentUUID: String!, \$courseId: String, \$courseName: String) { keepPracticingExams(" +
            "assignmentUUID: \$assignmentUUID, courseId: \$courseId, courseName: \$courseName) { assignmentUUID assignmentType " +
            "assignmentName title numQuestions examPrepTopics { id name displayName } } }",
            JSONObject().put("assignmentUUID", uuid).put("courseId", courseId).put("courseName", courseName))
            .getJSONArray("keepPracticingExams").objects().map {
                // The topic is read as one object per exam, and any of its three fields may be
                // missing or null.
                val topic = it.getJSONObject("examPrepTopics")
                KeepPracticingExam(it.getString("assignmentUUID"), it.getString("assignmentType"), it.getString("assignmentName"),
                    it.getString("title"), it.getInt("numQuestions"),
                    ExamPrepTopic(topic.stringOrNull("id"), topic.stringOrNull("name"), topic.stringOrNull("displayName")))
            }

    private fun JSONObject.toQuestion(): CappQuestion {
        val answer = getJSONObject("answer")
        // Inputs are keyed like the content's choice and input fragments, and a repeated key keeps
        // the last input. An input with answerIndex is a choice and any other is a typed answer.
        // For example, {key a, answerIndex 2} maps a to MultiChoice(2), and {key b, answer 9.8,
        // units m} maps b to Input(9.8, m).
        val inputs = answer.getJSONArray("inputs").objects().associate {
            it.getString("key") to if (it.has("answerIndex")) CappCorrectAnswer.MultiChoice(it.getInt("answerIndex"))
            else CappCorrectAnswer.Input(it.getString("answer"), it.stringOrNull("units"))
        }
        // A missing answer type defaults to INDIVIDUAL, and a type name the enum does not know
        // makes valueOf throw.
        return CappQuestion(
            uuid = getString("questionUuid"),
            title = getString("title"),
            courseInfo = CappCourseInfo(stringOrNull("courseId"), stringOrNull("courseName"), stringOrNull("courseDisplayName")),
            answer = CappAnswer(CappAnswerType.valueOf(answer.optString("type", CappAnswerType.INDIVIDUAL.name)), inputs),
            content = content("question"),
            generalGuidance = content("generalGuidance"),
            hints = content("hints"),
            solution = content("solution"),
        )
    }

    /**
     * A missing, null or non-array field gives empty content rather than failing.
     */
    private fun JSONObject.content(name: String) = CappContent(optJSONArray(name)?.snippets().orEmpty())

    /**
     * Fragment types not listed here are dropped. TEXT falls back to its text field when html is
     * missing or empty, and MATH keeps its LaTeX as an Html snippet. Each choice option is an
     * array of fragments reduced to its Html parts joined by spaces, so TEXT "x =" plus MATH "2"
     * gives "x = 2". Table spans are null when absent, because optInt alone would give 0.
     */
    private fun JSONArray.snippets(): List<CappContentSnippet> = objects().mapNotNull { fragment ->
        when (fragment.getString("type")) {
            "TEXT" -> CappContentSnippet.Html(fragment.optString("html").ifEmpty { fragment.optString("text") })
            "MATH" -> CappContentSnippet.Html(fragment.getString("latex"))
            "MC_INPUT", "TF_INPUT" -> CappContentSnippet.MultiChoice(fragment.getString("key"),
                (0 until fragment.getJSONArray("options").length()).map { i ->
                    CappContentSnippet.Html(fragment.getJSONArray("options").getJSONArray(i).snippets()
                        .filterIsInstance<CappContentSnippet.Html>().joinToString(" ") { it.html })
                })
            "ASSESSMENT_INPUT_BLOCK" -> CappContentSnippet.InputBlock
            "TABLE" -> CappContentSnippet.Table(fragment.getJSONArray("cells").arrays().map { row ->
                CappContentSnippet.Row(row.objects().map { cell ->
                    CappContentSnippet.TableCell(CappContent(cell.getJSONArray("content").snippets()),
                        cell.optInt("rowSpan").takeIf { cell.has("rowSpan") }, cell.optInt("colSpan").takeIf { cell.has("colSpan") })
                })
            })
            else -> null
        }
    }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.arrays() = (0 until length()).map { getJSONArray(it) }

    /**
     * isNull is true for a missing key as well as an explicit JSON null, so both come back as
     * null.
     */
    private fun JSONObject.stringOrNull(name: String) = if (isNull(name)) null else getString(name)

    /** The data of one operation; an answer with errors (or none) throws. */
    private suspend fun post(operation: String, query: String, variables: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        // Offline, nothing is sent, and the exception carries the operation's name.
        if (!connectionData.isInternetConnected) throw NoNetworkException(operation)
        okHttpClient.postAlvaRexOperation(config, operation, query, variables)
    }

    /**
     * Each name appears in its query text and is also passed to post.
     */
    companion object {
        const val ASSIGNMENT = "CappAssignment"
        const val EXAMS = "CappKeepPracticingExams"
    }
}
