/*
 * Reads and writes ConversationQuery.OnGeneratedPelnenixNoSolutionContent, which is made of two
 * required strings, type and plainText. fromJson and toJson only forward to read and write, which
 * hold the actual field handling, so changes belong there.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlainTextAdapter: Adapter<ConversationQuery.OnGeneratedPelnenixNoSolutionContent> {
    val RESPONSE_NAMES = listOf("type", "plainText")

    /**
     * Collects the fields by their RESPONSE_NAMES index until none remain. Both fields are
     * required, so if either is missing the !! in the constructor call throws
     * NullPointerException.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnGeneratedPelnenixNoSolutionContent {
        var type: String? = null
        var plainText: String? = null
        @Suppress("NAME_SHADOWING") loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> plainText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ConversationQuery.OnGeneratedPelnenixNoSolutionContent(type = type!!, plainText = plainText!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnGeneratedPelnenixNoSolutionContent {
        return read(reader = reader, customScalarAdapters = customScalarAdapters)
    }

    /**
     * Writes type and then plainText as two name/value pairs into an object the caller has already
     * begun. No object is opened here.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnGeneratedPelnenixNoSolutionContent) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("plainText")
        StringAdapter.toJson(writer, customScalarAdapters, value.plainText)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnGeneratedPelnenixNoSolutionContent) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

}
