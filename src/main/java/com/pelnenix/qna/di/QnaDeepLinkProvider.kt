/*
 * Supplied from outside through QnaDependencies and turns a question id into a deep-link string.
 */
package com.pelnenix.qna.di

interface QnaDeepLinkProvider {
    fun getQnaDeepLink(questionId: String): String
}
