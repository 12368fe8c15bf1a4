/*
 * Converts one review reason entry, made of an Int legacyId and a String reason, between JSON and
 * ReviewReasonsV2.
 */
package app.graphql.adapters

import app.graphql.mobile.ReviewReasonsQuery.ReviewReasonsV2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportReasonAdapter : Adapter<ReviewReasonsV2> {
    val RESPONSE_NAMES = listOf("legacyId", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewReasonsV2 {
        // Unlike the String legacyId in AnswerAdapter2, legacyId here is read and written with
        // IntAdapter.
        var legacyId: Int? = null
        var reason: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> legacyId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both values must have been seen. A missing key fails its !! with NullPointerException
        // when ReviewReasonsV2 is built.
        return ReviewReasonsV2(
            legacyId = legacyId!!,
            reason = reason!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewReasonsV2) {
        writer.name("legacyId")
        IntAdapter.toJson(writer, customScalarAdapters, value.legacyId)
        writer.name("reason")
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
