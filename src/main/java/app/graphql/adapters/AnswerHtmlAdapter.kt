/*
 * Reads and writes the single optional html field of FinalExplanationBlock. fromJson only forwards
 * to read, so both entry points give the same result.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalExplanationBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerHtmlAdapter : Adapter<FinalExplanationBlock> {
    val RESPONSE_NAMES = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalExplanationBlock {
        return read(reader, customScalarAdapters)
    }

    /**
     * Calls selectName without opening an object, so the reader must already be positioned inside
     * one. If html is missing or JSON null, the block is built with html = null rather than
     * failing.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalExplanationBlock {
        var html: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FinalExplanationBlock(
            html = html,
        )
    }

    /**
     * Writes the name even when html is null, so the output always carries an html key, with null
     * when there is no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalExplanationBlock) {
        writer.name("html")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
}
