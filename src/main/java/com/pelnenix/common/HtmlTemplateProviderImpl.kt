/*
 * Builds full-screen and Q&A HTML pages by inserting a body into one of two raw-resource
 * templates. Each template is read once, on first use, and then cached. The body first has each
 * &nbsp; entity replaced by a plain space, then fills the template's format placeholder.
 */
package com.pelnenix.common

import android.content.Context
import com.pelnenix.qna.api.QnaHtmlTemplateProvider
import javax.inject.Inject
import com.pelnenix.qna.R as HtmlR

private const val NBSP = "&nbsp;"

internal class HtmlTemplateProviderImpl @Inject constructor(
    private val context: Context
) : QnaHtmlTemplateProvider {

    /**
     * use closes the resource stream even when reading fails.
     */
    private val fullViewHtmlTemplate: String by lazy {
        context.resources.openRawResource(HtmlR.raw.full_view_html_template).use {
            with(FileUtils) {
                it.readText()
            }
        }
    }

    private val qnaHtmlTemplate: String by lazy {
        context.resources.openRawResource(HtmlR.raw.qna_html_template).use {
            with(FileUtils) {
                it.readText()
            }
        }
    }

    override fun getFullScreenHtml(htmlBody: String): String =
        fullViewHtmlTemplate.format(htmlBody.cleanHtmlContent())

    override fun getQnaHtml(htmlBody: String): String =
        qnaHtmlTemplate.format(htmlBody.cleanHtmlContent())

    /**
     * Replace any <code>&nbsp;</code> by a standard space character
     */
    private fun String.cleanHtmlContent(): String =
        if (this.isNotEmpty()) {
            this.replace(NBSP, " ")
        } else {
            this
        }
}
