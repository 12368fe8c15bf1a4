/*
 * Converts MyAskedQuestionsQuery.Content2 to and from JSON: an optional list of image source
 * strings plus optional textContent and transcribedData strings. The FIELD_NAMES order, with
 * imgSrcs first, drives both the read indices and the write order. The constructor takes named
 * arguments, so its parameter order does not matter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MyAskedQuestionsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageContentAdapter: Adapter<MyAskedQuestionsQuery.Content2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAskedQuestionsQuery.Content2 {
        var textContent: String? = null
        var transcribedData: String? = null
        var imgSrcs: List<String>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // AnyAdapter.list().nullable() accepts null or an array of any JSON values. The
                // cast checks only the list, not its elements, so an entry that is not a string
                // fails only later, when it is read as a String.
                0 -> imgSrcs = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters) as List<String>?
                1 -> textContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> transcribedData = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAskedQuestionsQuery.Content2(
            textContent = textContent,
            transcribedData = transcribedData,
            imgSrcs = imgSrcs
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAskedQuestionsQuery.Content2) {
        writer.name("imgSrcs")
        AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imgSrcs)
        writer.name("textContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContent)
        writer.name("transcribedData")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transcribedData)
    }

    val FIELD_NAMES = listOf("imgSrcs", "textContent", "transcribedData")
}
