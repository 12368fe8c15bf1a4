/*
 * Converts the Explanation object of MobileAndroidQuestionByUuidQuery, whose single optional field
 * "text" is read and written with NullableStringAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextAdapter: Adapter<MobileAndroidQuestionByUuidQuery.Explanation> {

    val RESPONSE_KEYS = listOf("text")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MobileAndroidQuestionByUuidQuery.Explanation {

        var text: String? = null
        // A missing "text" key and a JSON null both give Explanation(text = null). toJson then
        // writes "text": null, so the key is always present on output.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return MobileAndroidQuestionByUuidQuery.Explanation(
            text = text
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidQuestionByUuidQuery.Explanation
    ) {
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
