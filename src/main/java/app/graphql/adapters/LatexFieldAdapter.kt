/*
 * Handles EquationRendererBlock with the same shape as the final block: one optional latex string,
 * read and written through NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.EquationRendererBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LatexFieldAdapter : Adapter<EquationRendererBlock> {
    val KEYS =
        listOf("latex")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EquationRendererBlock {
        // No !! follows, so an object without "latex", or with latex set to null, still yields a
        // block whose latex is null.
        var latex: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // If "latex" appears twice, the second value wins, because each match reassigns
                // this local.
                0 -> latex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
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
        // The key is written every time, and a null value becomes a JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latex)
    }
}
