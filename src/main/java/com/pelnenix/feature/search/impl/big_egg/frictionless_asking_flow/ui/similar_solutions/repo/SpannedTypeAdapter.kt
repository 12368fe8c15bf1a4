/*
 * Lets Gson handle Spanned text by storing it as an HTML string. read parses that string back into
 * styled text in legacy mode, and a null reader gives null.
 */
package com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.ui.similar_solutions.repo

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class SpannedTypeAdapter : TypeAdapter<Spanned>() {

    override fun read(reader: JsonReader?): Spanned? = reader?.nextString()?.let {
        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun write(writer: JsonWriter?, value: Spanned?) {
        // A null value, or a null HTML result, writes nothing to the writer.
        value?.let { data ->
            HtmlCompat.toHtml(data, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)?.let {
                writer?.value(it)
            }
        }
    }

}
