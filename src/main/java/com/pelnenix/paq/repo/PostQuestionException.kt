/*
 * Exception for a failed question post that keeps the question's content, subject and image-upload
 * state.
 */
package com.pelnenix.paq.repo

private const val SUFFICIENT_BALANCE_ERROR_TEXT = "sufficient balance"

class PostQuestionException (
    message: String? = null,
    val content: String? = null,
    val subjectId: Int? = null,
    val hasNonUploadedImages: Boolean? = null,
) : Exception(message) {

    /**
     * Case-sensitive substring test: "Insufficient balance" matches, and a null message gives
     * false.
     */
    fun isInsufficientBalanceError() : Boolean = message?.contains(SUFFICIENT_BALANCE_ERROR_TEXT) == true
}
