/*
 * Reads and writes a GraphingBlock holding one required "svg" string. The work is done in readSvg
 * and writeSvg, which are public so ContentBlockAdapter can call them directly; fromJson and
 * toJson only forward to them.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.GraphingBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SvgAdapter8 : Adapter<GraphingBlock> {
    private val FIELD_NAMES = listOf("svg")
    fun readSvg(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphingBlock {
        // Left null if the key never appears, in which case the !! below throws a
        // NullPointerException.
        var svg: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> svg = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GraphingBlock(
            svg = svg!!
        )
    }

    fun writeSvg(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphingBlock
    ) {
        // Writes only the key and value, with no beginObject or endObject, so the caller supplies
        // the enclosing object.
        writer.name("svg")
        StringAdapter.toJson(writer, customScalarAdapters, value.svg)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphingBlock = readSvg(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphingBlock
    ) {
        writeSvg(writer, customScalarAdapters, value)
    }
}
