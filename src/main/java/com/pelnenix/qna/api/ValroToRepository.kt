package com.pelnenix.qna.api

import com.pelnenix.qna.api.models.QuestionData

/**
 * Repository interface for managing predefined Post A Question screen suggested questions
 */
interface ValroToRepository {
    
    /**
     * Get the current list of predefined questions
     * @return List of QuestionData objects for the post question screen
     */
    suspend fun getQuestions(): List<QuestionData>
    
    /**
     * Check if content matches any predefined question
     * @param uuid The content to check
     * @return true if content matches a predefined question, false otherwise
     */
    fun isPredefinedQuestion(uuid: String): Boolean
}
