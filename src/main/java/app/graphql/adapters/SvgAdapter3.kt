package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalCircuitBlock
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Holds the single required svg string of a FinalCircuitBlock.
 */
public object SvgAdapter3 : JsonAdapter<FinalCircuitBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("svg")

    public fun readSvg(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FinalCircuitBlock {
        var svg: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // svg is read through AnyAdapter and cast to String; any other JSON type fails the
                // cast.
                0 -> svg = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // An object without an svg key throws NullPointerException here.
        return FinalCircuitBlock(
            svg = svg!!
        )
    }

    public fun writeSvg(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalCircuitBlock
    ) {
        writer.name("svg")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.svg)
    }

    /**
     * The overrides only delegate to readSvg and writeSvg.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FinalCircuitBlock = readSvg(reader, customScalarAdapters)

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalCircuitBlock
    ) = writeSvg(writer, customScalarAdapters, value)
}
