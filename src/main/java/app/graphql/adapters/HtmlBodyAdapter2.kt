/*
 * Converts MobileAndroidQuestionByUuidQuery.AccountingTableBlock, whose whole content is one
 * optional html string, to and from JSON. fromJson reads html when selectName returns 0 and stops
 * on any other result. toJson always writes the html key, using JSON null when the value is null.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlBodyAdapter2 : Adapter<MobileAndroidQuestionByUuidQuery.AccountingTableBlock> {
    val FIELD_NAMES =
        listOf(
            "html",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MobileAndroidQuestionByUuidQuery.AccountingTableBlock {
        var html: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A block whose JSON has no html key, or has null there, comes back with html set to null
        // and does not fail.
        return MobileAndroidQuestionByUuidQuery.AccountingTableBlock(
            html = html,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidQuestionByUuidQuery.AccountingTableBlock,
    ) {
        writer.name("html")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
}
