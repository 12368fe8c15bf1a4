/*
 * Builds deep-link strings for a question id, the default screen and PAQ.
 */
package com.pelnenix.qna.api

interface QnaDeepLinkProvider {
    fun getQnaDeepLink(questionId: String): String
    fun getDefaultDeepLink(): String
    fun getPaqDeepLink(): String
}
