package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.InferredSubjectResponse
import com.pelnenix.qna.api.models.Subject

/**
 * Repository interface for subjects functionality in PAQ (Post A Question) screen
 */
interface PaqSubjectsRepository {

    /**
     * Get subjects filtered by query
     * @param query The search query to filter subjects
     * @return List of subjects that match the query
     */
    @Throws(Exception::class)
    suspend fun getSubjectsByQuery(query: String): List<Subject>

    /**
     * Get all available subjects
     * @return List of all subjects
     */
    fun getSubjectsList(): List<Subject>

    /**
     * Infer subjects from HTML text
     * @param htmlText The HTML text to analyze
     * @return List of inferred subject data
     */
    @Throws(Exception::class)
    suspend fun getInferredSubjects(htmlText: String): List<InferredSubjectResponse>
}
