/*
 * Reads and writes the QuestionRef1 of ConversationQuery, an object with one required string key,
 * uuid. fromJson stops as soon as selectName returns anything but 0, then builds QuestionRef1.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.ConversationQuery.QuestionRef1
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UuidAdapter2 : Adapter<QuestionRef1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionRef1 {
        var uuid: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without uuid leaves the variable null, and !! then throws
        // NullPointerException.
        return QuestionRef1(
            uuid = uuid!!
        )
    }

    /**
     * Writes only the uuid pair, so the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionRef1) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }

    val FIELD_NAMES: List<String> = listOf("uuid")
}
