/*
 * Turns prefix text, a code snippet and suffix text into one HTML string, escaping every field
 * first.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import androidx.annotation.Keep

@Keep
data class CodeBlockData(
    val prefix: String,
    val language: String,
    val code: String,
    val suffix: String
) {
    /**
     * The output is the prefix paragraph, then a pre/code block, then the suffix paragraph; for
     * example, language c++ gives class "language-c++".
     */
    fun getHtmlContent(): String {
        val prefixHtml = "<p>${escapeHtml(prefix)}</p>"
        val suffixHtml = "<p>${escapeHtml(suffix)}</p>"
        val codeHtml = """<pre><code class="language-${escapeHtml(language)}">${escapeHtml(code)}</code></pre>"""
        return prefixHtml + codeHtml + suffixHtml
    }

    /**
     * Escaping double and single quotes as well as &, < and > keeps the language from closing the
     * class attribute; for example, a<b becomes a&lt;b.
     */
    private fun escapeHtml(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}
