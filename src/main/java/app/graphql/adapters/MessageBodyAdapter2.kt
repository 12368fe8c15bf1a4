/*
 * Maps the Content2 object of MobileAndroidQuestionByUuidQuery to and from three string keys.
 * fromJson reads them in any order and requires only body. toJson always writes all three,
 * emitting JSON null for a null textContent or transcribedData.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Content2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageBodyAdapter2 : Adapter<Content2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content2 {
        var body: String? = null
        var textContent: String? = null
        var transcribedData: String? = null

        // Any result other than 0, 1 or 2 ends the loop, and fields that were never set stay null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // body goes through StringAdapter, while the two optional fields use NullableStringAdapter. This matches
                // toJson field by field.
                0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For {"body":"b"} the result is Content2(body = "b", textContent = null, transcribedData
        // = null); with no body key, !! throws NullPointerException.
        return Content2(
            body = body!!,
            textContent = textContent,
            transcribedData = transcribedData
        )
    }

    /**
     * Writes names and values into an object that the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content2) {
        writer.name("body")
        StringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)
        writer.name("transcribedData")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transcribedData)
    }

    /**
     * Positions here are the branch numbers in fromJson: body is 0, textContent is 1 and
     * transcribedData is 2.
     */
    val FIELD_NAMES: List<String> = listOf("body", "textContent", "transcribedData")
}
