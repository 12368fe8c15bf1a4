package com.pelnenix.paq.screens.similarcontent.repo

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Read and write are a pair: write stores the text as HTML and read parses it back into a Spanned.
 */
internal class SpannedTypeAdapter : TypeAdapter<Spanned>() {

    override fun read(reader: JsonReader?): Spanned? {
        val text = reader?.nextString() ?: return null
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * If the text is null, a JSON null is written; if its HTML is null, nothing is written.
     */
    override fun write(writer: JsonWriter?, text: Spanned?) {
        if (text != null) {
            val html = HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            if (html != null && writer != null) {
                writer.value(html)
            }
        } else {
            writer?.nullValue()
        }
    }
}
