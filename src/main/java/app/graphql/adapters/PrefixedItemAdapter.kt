/*
 * Reads and writes the three required string fields of a solution view, exposing read and write on
 * their own so that callers can use them without going through the Adapter interface.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnSolutionView
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The SolutionView part of a conversation message's content (id, prefixText, type; all required),
 * read and written in place like the other content parts of PendingAnswerContentAdapter.
 */
object PrefixedItemAdapter : Adapter<OnSolutionView> {
    val RESPONSE_NAMES = listOf("id", "prefixText", "type")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSolutionView {
        // Nullable locals only record whether each field was seen; a repeated key overwrites the
        // earlier value.
        var id: String? = null
        var prefixText: String? = null
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> prefixText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required: if any key is missing from the object, the !! throws
        // NullPointerException. For example, an object with id and type but no prefixText fails
        // here.
        return OnSolutionView(id = id!!, prefixText = prefixText!!, type = type!!)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSolutionView) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("prefixText")
        StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * fromJson and toJson only delegate, so read and write are the single place to change the
     * field handling.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSolutionView =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSolutionView) =
        write(writer, customScalarAdapters, value)
}
