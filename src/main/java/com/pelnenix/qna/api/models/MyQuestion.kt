/*
 * Holds one question record as an immutable data class. Only uuid and questionState are required;
 * every other field is nullable, so readers must handle each value being absent.
 */
package com.pelnenix.qna.api.models

/**
 * Date fields such as createdDate and expirationDate are kept as unparsed strings, and status,
 * answeredStatus, workStatus and moderationStatus are free strings rather than typed values.
 */
data class MyQuestion(
        val uuid: String,
        val legacyId: Int?,
        val editable: Boolean?,
        val questionState: MyQuestionStatus,
        val isAskedByMe: Boolean?,
        val status: String?,
        val content: String?,
        val textContent: String?,
        val questionContent: String?,
        val transcribedContent: String?,
        val questionCreatedDate: String?,
        val answerCreatedDate: String?,
        val needsMoreInfo: Boolean?,
        val createdDate: String?,
        val expirationDate: String?,
        val publishedDate: String?,
        val title: String?,
        val answeredStatus: String?,
        val workStatus: String?,
        val copyrightProtected: Boolean?,
        val moderationStatus: String?,
        val lastUpdated: String?,
        val previewImage: String?,
        val isAutomatedAnswer: Boolean?,
        val subjectName: String?,
        val subjectId: Int?
)
