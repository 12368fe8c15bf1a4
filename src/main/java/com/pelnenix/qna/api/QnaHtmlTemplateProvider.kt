/*
 * Turns an HTML body string into Q&A or full-screen HTML.
 */
package com.pelnenix.qna.api

interface QnaHtmlTemplateProvider {
    fun getQnaHtml(htmlBody: String): String
    fun getFullScreenHtml(htmlBody: String): String
}
