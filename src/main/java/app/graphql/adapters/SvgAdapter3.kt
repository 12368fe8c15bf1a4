/*
 * Converts a FinalCircuitBlock between JSON and its object form, which holds a single required svg
 * string. readSvg and writeSvg are public and hold the logic, while fromJson and toJson only
 * delegate to them.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalCircuitBlock
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SvgAdapter3 : Adapter<FinalCircuitBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("svg")

    public fun readSvg(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalCircuitBlock {
        var svg: String? = null

        // The loop ends at the first selectName result other than 0; if svg never matched, the
        // variable is still null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter returns an untyped value, so a non-string svg throws
                // ClassCastException at this cast.
                0 -> svg = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // A missing or null svg throws NullPointerException at the !!.
        return FinalCircuitBlock(
            svg = svg!!
        )
    }

    public fun writeSvg(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalCircuitBlock
    ) {
        // The key is written without opening an object, so the caller must already be inside one.
        writer.name("svg")
        AnyAdapter.toJson(writer, customScalarAdapters, value.svg)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalCircuitBlock = readSvg(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalCircuitBlock
    ) = writeSvg(writer, customScalarAdapters, value)
}
