package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.CircuitBlock
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * A circuit block holds one required svg string; if the key is absent, building CircuitBlock
 * throws NullPointerException.
 */
internal object SvgAdapter4: Adapter<CircuitBlock> {
    fun readSvg(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CircuitBlock {
        var svg: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> svg = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return CircuitBlock(
            svg = svg!!
        )
    }

    fun writeSvg(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CircuitBlock) {
        writer.name("svg")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.svg)
    }

    /**
     * The interface methods delegate to readSvg and writeSvg, which can also be called directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CircuitBlock = readSvg(reader, customScalarAdapters)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CircuitBlock) = writeSvg(writer, customScalarAdapters, value)

    private val FIELD_NAMES = listOf("svg")
}
