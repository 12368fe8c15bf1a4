/*
 * Reads and writes the three required string fields of a question view; it mirrors the
 * solution-view adapter field for field.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnQuestionView
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The QuestionView part of a conversation message's content (id, prefixText, type; all required),
 * read and written in place like the other content parts of PendingAnswerContentAdapter.
 */
object PrefixedTypeAdapter : Adapter<OnQuestionView> {
    val RESPONSE_NAMES = listOf("id", "prefixText", "type")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnQuestionView {
        // Each local stays null until its key is read; a repeated key keeps the last value.
        var id: String? = null
        var prefixText: String? = null
        var type: String? = null
        while (true) {
            // The branch numbers are positions in RESPONSE_NAMES, so adding a field means adding
            // it to the list and giving it a branch at the same index.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> prefixText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id, prefixText or type makes the !! throw NullPointerException, so a partial
        // object such as one with only id never yields a question view.
        return OnQuestionView(id = id!!, prefixText = prefixText!!, type = type!!)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnQuestionView) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("prefixText")
        StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Delegates to read, which other code can also call directly on a reader that is already
     * inside the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnQuestionView =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnQuestionView) =
        write(writer, customScalarAdapters, value)
}
