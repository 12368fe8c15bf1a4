/*
 * A fun interface, so a lambda can serve as the loaded-question callback.
 */
package com.pelnenix.qna.api

fun interface QnaLoadedCallback {
    fun onQnaLoaded(questionId: String, title: String, body: String, answerCount: Int, timestamp: Long)
}
