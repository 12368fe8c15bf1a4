package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.ConversationQuery
import json.JsonReader
import json.JsonWriter

/**
 * All five fields are required. fromJson throws after the loop if any of them never appeared.
 */
object CodeSnippetAdapter : JsonAdapter<ConversationQuery.OnGeneratedCodeBlockContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnGeneratedCodeBlockContent {
        var code: String? = null
        var language: String? = null
        var prefixMdText: String? = null
        var suffixMdText: String? = null
        var type: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The untyped value is cast to String, so a JSON null or a non-string value here
                // throws.
                0 -> code = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> language = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> prefixMdText = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> suffixMdText = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> type = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Each !! throws NullPointerException when its field was missing, e.g. a payload without
        // "suffixMdText".
        return ConversationQuery.OnGeneratedCodeBlockContent(
            code!!,
            language!!,
            prefixMdText!!,
            suffixMdText!!,
            type!!
        )
    }

    /**
     * Writes raw values through AnyAdapter, mirroring how fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnGeneratedCodeBlockContent) {
        writer.name("code")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("language")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("prefixMdText")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.prefixMdText)
        writer.name("suffixMdText")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.suffixMdText)
        writer.name("type")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Indexes 0..4 here must match the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("code", "language", "prefixMdText", "suffixMdText", "type")
}
