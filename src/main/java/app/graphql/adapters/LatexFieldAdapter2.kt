/*
 * Converts a JSON object whose only read field is latex to and from
 * MobileAndroidQuestionByUuidQuery.MathInTextBlock, with latex optional.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LatexFieldAdapter2 : Adapter<MobileAndroidQuestionByUuidQuery.MathInTextBlock> {
    val FIELD_NAMES = listOf("latex")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.MathInTextBlock {
        var latex: String? = null
        // With a single name the when is replaced by a loop that continues while selectName
        // returns 0; any other result, such as the end of the object, stops it, and latex stays
        // null if it never appeared.
        while (reader.selectName(FIELD_NAMES) == 0) {
            latex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidQuestionByUuidQuery.MathInTextBlock(
            latex = latex
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.MathInTextBlock) {
        writer.name("latex")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latex)
    }
}
