/*
 * Reads and writes the data of LiveQuestionStatusQuery, which is a single required
 * LiveQuestionStatus enum. fromJson decodes it through PartnerEnumAdapter and asserts that it is
 * present. toJson writes its rawValue string, which PartnerEnumAdapter must be able to read back.
 */
package app.graphql.adapters

import app.graphql.adapter.PartnerEnumAdapter
import app.graphql.mobile.LiveQuestionStatusQuery
import graphql.input.LiveQuestionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LiveQuestionStatusWrapperAdapter : Adapter<LiveQuestionStatusQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LiveQuestionStatusQuery.Data {
        var liveQuestionStatus: LiveQuestionStatus? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> liveQuestionStatus = PartnerEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This throws NullPointerException when liveQuestionStatus is missing, because Data takes
        // a non-null status.
        return LiveQuestionStatusQuery.Data(liveQuestionStatus = liveQuestionStatus!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LiveQuestionStatusQuery.Data,
    ) {
        writer.name("liveQuestionStatus")
        // enum values are written as their raw string value
        writer.value(value.liveQuestionStatus.rawValue)
    }

    val FIELD_NAMES: List<String> = listOf("liveQuestionStatus")
}
