package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.EquationRendererBlock
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Same shape as LatexAdapter, but it builds the separate EquationRendererBlock class.
 */
object LatexFieldAdapter : Adapter<EquationRendererBlock> {
    val KEYS =
        listOf("latex")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EquationRendererBlock {
        var latex: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> latex = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // latex is optional, so a missing key leaves it null.
        return EquationRendererBlock(
            latex = latex
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EquationRendererBlock
    ) {
        writer.name("latex")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.latex)
    }
}
