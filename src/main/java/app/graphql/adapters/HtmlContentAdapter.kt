/*
 * Converts an accounting table block to and from JSON. Its only content is an optional html
 * string, handled as a single nullable field inside an object the caller opens and closes.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlContentAdapter: Adapter<MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock {
        var html: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No check is made here: an object without html still builds a block with html = null
        // rather than failing.
        return MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock(
            html = html
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock) {
        writer.name("html")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }

    /**
     * There is one name, so index 0 is the html branch.
     */
    val FIELD_NAMES = listOf("html")
}
