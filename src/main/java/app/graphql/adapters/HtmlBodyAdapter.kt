/*
 * Converts a text block holding one optional html string to and from JSON. It reads and writes
 * only that field, inside an object the caller opens.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlBodyAdapter: Adapter<MobileAndroidQuestionByUuidQuery.FinalTextBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalTextBlock {
        var html: String? = null
        while (true) {
            // Only index 0 matches, and any other result, including the end of the object, ends
            // the loop. An absent or null html leaves the result's html null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidQuestionByUuidQuery.FinalTextBlock(
            html = html
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.FinalTextBlock) {
        writer.name("html")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }

    val FIELD_NAMES = listOf("html")
}
