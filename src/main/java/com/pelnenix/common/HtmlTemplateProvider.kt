/*
 * Loads two raw HTML templates lazily, once per instance. Each template is filled through its
 * format placeholder with body HTML after every &nbsp; entity is turned into a plain space.
 */
package com.pelnenix.common

import android.content.Context
import com.pelnenix.qna.R
import javax.inject.Inject

private const val NBSP = "&nbsp;"

class HtmlTemplateProvider @Inject constructor(private val context: Context) {

    private val qnaHtmlTemplate by lazy {
        context.resources.openRawResource(R.raw.qna_html_template)
            .use { with(FileUtils) { it.readText() } }
    }

    private val fullViewHtmlTemplate by lazy {
        context.resources.openRawResource(R.raw.full_view_html_template)
            .use { with(FileUtils) { it.readText() } }
    }

    private fun cleanHtmlContent(htmlBody: String) =
        if (htmlBody.isNotEmpty()) {
            htmlBody.replace(NBSP, " ")
        } else {
            htmlBody
        }

    fun getFullScreenHtml(htmlBody: String): String {
        // String.format reads every % in the template as a specifier, so literal percent signs
        // there must be written %%.
        return String.format(fullViewHtmlTemplate, cleanHtmlContent(htmlBody))
    }

    fun getQnaHtml(htmlBody: String): String {
        return String.format(qnaHtmlTemplate, cleanHtmlContent(htmlBody))
    }
}
