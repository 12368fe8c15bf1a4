/*
 * Reads and writes the optional latex field of
 * MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock, in the same shape as LatexFieldAdapter2
 * uses for MathInTextBlock.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: LatexInputAdapter
object LatexInputAdapter : Adapter<MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock> {
    val FIELD_NAMES = listOf("latex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock {
        var latex: String? = null
        // Loops only while the selected index is 0, so the first non-matching result ends reading;
        // a JSON null latex is stored as null, and an object without latex gives a block whose
        // latex is null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            latex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock(
            latex = latex
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.FinalMathInTextBlock) {
        writer.name("latex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latex)
    }
}
