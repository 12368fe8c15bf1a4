/*
 * Implements PaqAPI over a GraphQL client. Every call first runs requireNetwork, tagged with the
 * method name, then executes a query or mutation that is passed the user's logged-in state. It
 * then converts the generated response into the app's models. The three mutations hand any GraphQL
 * errors to the sharing controller through handleAceRestrictions before they look at the data.
 * Missing data raises an exception whose message embeds the GraphQL errors:
 * IllegalArgumentException for queries, and PostQuestionException or UpdateQuestionException for
 * mutations.
 */
package com.pelnenix.paq.network

import com.pelnenix.auth.api.UserService
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import com.pelnenix.paq.repo.PostQuestionException
import com.pelnenix.paq.repo.UpdateQuestionException
import com.pelnenix.qna.api.models.InferredSubject
import com.pelnenix.qna.api.models.InferredSubjectResponse
import com.pelnenix.qna.api.models.QNALiveQuestionStatus
import com.pelnenix.qna.api.models.Subject
import com.pelnenix.qna.network.model.GetQnaSubjectsListResponse
import com.pelnenix.qna.network.model.LiveQuestionStatusResponse
import com.pelnenix.qna.network.model.PostQuestionResponse
import com.pelnenix.qna.network.model.UpdateQuestionResponse
import com.pelnenix.utils.extractAccessRestrictions
import access.state.SharingController
import app.graphql.mobile.EditQuestionMutation
import app.graphql.mobile.LiveQuestionStatusQuery
import app.graphql.mobile.PostQuestionV2Mutation
import app.graphql.mobile.PostQuestionV3Mutation
import app.graphql.mobile.QnaLegacySubjectsQuery
import app.graphql.mobile.QnaSubjectsQuery
import app.graphql.mobile.SubjectsByTextQuery
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import graphql.input.EditQuestionInput
import graphql.input.LiveQuestionStatus
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import javax.inject.Singleton

private const val CONTENT_ACCESS_PAQ_SOURCE = "PAQ"

@Singleton
internal class PaqAlvaRexApi @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData,
    private val fraudDetector: SharingController,
    private val userService: UserService
) : PaqAPI {

    /**
     * Runs on every mutation response, including one whose error list is null. The restriction
     * state extracted from the errors becomes a session, which is passed to onAction under the
     * "PAQ" label.
     */
    private fun handleAceRestrictions(errors: List<Error>?) {
        val state = errors.extractAccessRestrictions()
        fraudDetector.onAction(fraudDetector.createSession(state), "PAQ")
    }

    /**
     * Returns the subject groups. Null data throws, while an empty list yields an empty response.
     */
    override suspend fun getQnaSubjectsList(): GetQnaSubjectsListResponse {
        connectionData.requireNetwork("getQnaSubjectsList")
        val apolloResponse = apolloClient
            .executeQuery(QnaLegacySubjectsQuery(), userService.isLoggedIn()).execute()
        // Null when the request failed; the errors are only embedded in the exception message, not
        // parsed.
        val legacySubjects = apolloResponse.data?.qnaLegacySubjects
        if (legacySubjects == null) {
            throw IllegalArgumentException("getQnaSubjectsList failed, errors: [${apolloResponse.errors}]")
        }

        return GetQnaSubjectsListResponse(parseSubjects(legacySubjects))
    }

    /**
     * Wraps a single status converted to QNALiveQuestionStatus; null data throws.
     */
    override suspend fun liveQuestionStatus(legacyId: Int): LiveQuestionStatusResponse {
        connectionData.requireNetwork("liveQuestionStatus")
        val apolloResponse = apolloClient
            .executeQuery(LiveQuestionStatusQuery(legacyId), userService.isLoggedIn()).execute()
        val legacySubjects = apolloResponse.data?.liveQuestionStatus
        if (legacySubjects == null) {
            throw IllegalArgumentException("liveQuestionStatus failed, errors: [${apolloResponse.errors}]")
        }

        return LiveQuestionStatusResponse(parseLiveQuestionStatus(legacySubjects))
    }

    override suspend fun postQuestionV2(body: String, subjectId: Int?): PostQuestionResponse {
        connectionData.requireNetwork("postQuestionV2")
        val publicQuestion = true
        // presentIfNotNull turns a null subjectId into Absent, so the field is left out of the
        // request rather than sent as null.
        val apolloResponse = apolloClient.executeMutation(
            PostQuestionV2Mutation(
                toExpert = Optional.Present(publicQuestion),
                subjectId = Optional.presentIfNotNull(subjectId),
                body = body
            ), userService.isLoggedIn()).execute()
        // Runs before the data check, so restrictions are handled even when the post fails and the
        // method then throws.
        handleAceRestrictions(apolloResponse.errors)
        val question = apolloResponse.data?.postQuestionV2
        // A question without a uuid counts as a failure. A non-null uuid implies the question is
        // non-null, so the return can read its fields; content may still be null, which gives a
        // null body.
        if (question?.uuid == null) {
            throw PostQuestionException("postQuestionV2 failed, errors: [${apolloResponse.errors}]")
        }
        return PostQuestionResponse(question.uuid, question.content?.body, question.questionState, question.organicUrl)
    }

    override suspend fun postQuestionV3(body: String, subjectId: Int?, isSentToExpert: Boolean): PostQuestionResponse {
        connectionData.requireNetwork("postQuestionV3")
        // Here the caller's flag decides toExpert; otherwise the request is built like the V2 one.
        val publicQuestion = isSentToExpert
        val apolloResponse = apolloClient.executeMutation(
            PostQuestionV3Mutation(
                toExpert = Optional.Present(publicQuestion),
                subjectId = Optional.presentIfNotNull(subjectId),
                body = body
            ), userService.isLoggedIn()).execute()
        handleAceRestrictions(apolloResponse.errors)
        val question = apolloResponse.data?.postQuestionV3
        if (question?.uuid == null) {
            throw PostQuestionException("postQuestionV3 failed, errors: [${apolloResponse.errors}]")
        }
        return PostQuestionResponse(question.uuid, question.content?.body, question.questionState, question.organicUrl)
    }

    /**
     * Returns a flat list of subjects matching the text, with no grouping; null data throws.
     */
    override suspend fun getSubjectsByQuery(query: String): List<Subject> {
        connectionData.requireNetwork("getSubjectsByQuery")
        val apolloResponse = apolloClient
            .executeQuery(QnaSubjectsQuery(query), userService.isLoggedIn()).execute()
        val subjects =
            apolloResponse.data?.qnaLegacySubjectsByQuestionText

        if (subjects == null) {
            throw IllegalArgumentException("getSubjectsByQuery failed, errors: [${apolloResponse.errors}]")
        }

        return parseSubjectsFromQuery(subjects)
    }

    /**
     * Sends the question HTML and receives scored subject guesses plus one shared prediction
     * threshold, both as strings that parseInferredSubjectResponse converts.
     */
    override suspend fun getInferredSubjects(htmlContent: String): List<InferredSubjectResponse> {
        connectionData.requireNetwork("getInferredSubjects")
        val apolloResponse = apolloClient
            .executeQuery(SubjectsByTextQuery(htmlContent), userService.isLoggedIn()).execute()
        // Only null data throws; an empty inferredSubjects list comes back as an empty list.
        val subjectsByText = apolloResponse.data?.subjectsByText
        if (subjectsByText == null) {
            throw IllegalArgumentException("getSubjectsByQuery failed, errors: [${apolloResponse.errors}]")
        }

        return parseInferredSubjectResponse(subjectsByText.predictionThreshold, subjectsByText.inferredSubjects)
    }

    override suspend fun updateQuestion(questionUuid: String, content: String): UpdateQuestionResponse {
        connectionData.requireNetwork("updateQuestion")
        val apolloResponse = apolloClient
            .executeMutation(
                EditQuestionMutation(EditQuestionInput(content, questionUuid)),
                userService.isLoggedIn()
            )
            .execute()
        // Only null data throws below. GraphQL errors that arrive alongside data still reach
        // handleAceRestrictions but do not fail the call.
        handleAceRestrictions(apolloResponse.errors)
        val response = apolloResponse.data
        response ?: throw UpdateQuestionException("updateQuestion failed, errors: [${apolloResponse.errors}]")
        // The editQuestion result is inverted: a true result means the question was editable, and a false
        // one marks it uneditable.
        return UpdateQuestionResponse(isQuestionUneditable = !response.editQuestion)
    }

    /**
     * Exhaustive when over the generated enum, so a status added to the schema stops compilation
     * until it is mapped here. UNKNOWN__ is Apollo's value for statuses unknown at build time and
     * maps to its own counterpart.
     */
    private fun parseLiveQuestionStatus(liveQuestionStatus: LiveQuestionStatus) = when (liveQuestionStatus) {
        LiveQuestionStatus.ANSWERED -> QNALiveQuestionStatus.ANSWERED
        LiveQuestionStatus.AUTO_ANSWERING_INITIATED -> QNALiveQuestionStatus.AUTO_ANSWERING_INITIATED
        LiveQuestionStatus.AUTO_ANSWER_NOT_FOUND -> QNALiveQuestionStatus.AUTO_ANSWER_NOT_FOUND
        LiveQuestionStatus.MANUAL_MODERATION_INITIATED -> QNALiveQuestionStatus.MANUAL_MODERATION_INITIATED
        LiveQuestionStatus.MODERATION_FLAGGED -> QNALiveQuestionStatus.MODERATION_FLAGGED
        LiveQuestionStatus.NEED_MORE_INFO -> QNALiveQuestionStatus.NEED_MORE_INFO
        LiveQuestionStatus.NEWLY_POSTED -> QNALiveQuestionStatus.NEWLY_POSTED
        LiveQuestionStatus.SENT_TO_EXPERT -> QNALiveQuestionStatus.SENT_TO_EXPERT
        LiveQuestionStatus.UNANSWERED_AND_CLOSED -> QNALiveQuestionStatus.UNANSWERED_AND_CLOSED
        LiveQuestionStatus.UNKNOWN__ -> QNALiveQuestionStatus.UNKNOWN__
    }

    /**
     * Example: threshold "0.6" with scores "0.9" and "x" yields one response with
     * predictionThreshold 0.6 and score 0.9, and the "x" entry is dropped. Every entry parses the
     * same threshold, so an unparseable threshold drops them all and returns an empty list. Only
     * NumberFormatException is caught.
     */
    private fun parseInferredSubjectResponse(predictionThreshold: String, inferredSubjects:  List<SubjectsByTextQuery.InferredSubject2>): List<InferredSubjectResponse> {
        if (inferredSubjects.isEmpty()) return emptyList()
        return buildList {
            inferredSubjects.forEach {
                val response = try {
                    InferredSubjectResponse(
                        predictionThreshold = predictionThreshold.toDouble(),
                        score = it.score.toDouble(),
                        subject = InferredSubject(
                            groupId = it.subject.groupId,
                            name = it.subject.name,
                            subjectId = it.subject.subjectId
                        )
                    )
                } catch (e: NumberFormatException) {
                    null
                }
                if (response != null) {
                    add(response)
                }
            }
        }
    }

    /**
     * Each top-level entry becomes a Subject marked isSubjectGroup, with its children as plain
     * Subjects carrying only id and name, so the result is a two-level tree.
     */
    private fun parseSubjects(qnaLegacySubjects: List<QnaLegacySubjectsQuery.QnaLegacySubject>): List<Subject> {
        return qnaLegacySubjects.map { group ->
            Subject(
                id = group.id,
                name = group.name,
                isSubjectGroup = true,
                groupSubjects = group.subjects.map { child ->
                    Subject(
                        id = child.id,
                        name = child.name
                    )
                }
            )
        }
    }

    /**
     * Unlike parseSubjects, the result is flat and isSubjectGroup keeps its default.
     */
    private fun parseSubjectsFromQuery(qnaLegacySubjectByQuestionText: List<QnaSubjectsQuery.Subject2>): List<Subject> {
        return qnaLegacySubjectByQuestionText.map { subject ->
            Subject(
                id = subject.id,
                name = subject.name
            )
        }
    }
}
