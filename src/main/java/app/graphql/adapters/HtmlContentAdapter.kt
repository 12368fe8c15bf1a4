package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import json.JsonReader
import json.JsonWriter

/**
 * Reads one optional html string. If no html field is seen, html stays null.
 */
object HtmlContentAdapter: JsonAdapter<MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock {
        var html: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This is the only index handled. Any other result from selectName ends the loop.
                0 -> html = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock(
            html = html
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.FinalAccountingTableBlock) {
        writer.name("html")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }

    /**
     * Position 0 must stay "html" to match the branch above.
     */
    val FIELD_NAMES = listOf("html")
}
