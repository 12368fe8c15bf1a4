/*
 * Converts a circuit block of the question-by-uuid result between JSON and the CircuitBlock model.
 * Its only field is an svg string. readSvg and writeSvg hold the logic, and the Adapter overrides
 * forward to them.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.CircuitBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SvgAdapter4: Adapter<CircuitBlock> {
    fun readSvg(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CircuitBlock {
        var svg: String? = null

        // Only the svg key is stored, and the loop stops when no known key remains.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> svg = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // svg is required, so an object without it throws NullPointerException at svg!!.
        return CircuitBlock(
            svg = svg!!
        )
    }

    /**
     * Always writes exactly one key, svg, as a non-null string.
     */
    fun writeSvg(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CircuitBlock) {
        writer.name("svg")
        StringAdapter.toJson(writer, customScalarAdapters, value.svg)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CircuitBlock = readSvg(reader, customScalarAdapters)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CircuitBlock) = writeSvg(writer, customScalarAdapters, value)

    private val FIELD_NAMES = listOf("svg")
}
