/*
 * Maps MobileAndroidQuestionByUuidQuery.TextBlock to and from JSON through a single optional html
 * string. fromJson reads html at index 0 of FIELD_NAMES and leaves the loop on any other
 * selectName result. toJson writes the html key on every call, even when the value is null.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlContentAdapter2 : Adapter<MobileAndroidQuestionByUuidQuery.TextBlock> {
    val FIELD_NAMES =
        listOf(
            "html",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAndroidQuestionByUuidQuery.TextBlock {
        var html: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is required. A missing or null html produces a block with html set to null, and
        // an html key sent twice keeps its last value.
        return MobileAndroidQuestionByUuidQuery.TextBlock(
            html = html,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidQuestionByUuidQuery.TextBlock,
    ) {
        writer.name("html")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
}
