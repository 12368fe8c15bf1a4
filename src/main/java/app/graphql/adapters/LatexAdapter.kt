/*
 * Converts the final equation renderer block to and from JSON as a single optional latex string.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalEquationRendererBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LatexAdapter : Adapter<FinalEquationRendererBlock> {
    val KEYS =
        listOf("latex")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FinalEquationRendererBlock {
        // The holder starts null and stays null when the key is absent, which is accepted because
        // FinalEquationRendererBlock is built from it directly with no !!.
        var latex: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> {
                    // NullableStringAdapter also accepts an explicit JSON null, so {"latex": null}
                    // and {} both produce latex = null.
                    latex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return FinalEquationRendererBlock(
            latex = latex,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalEquationRendererBlock
    ) {
        writer.name("latex")
        // A null latex is written as "latex": null rather than being left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latex)
    }
}
