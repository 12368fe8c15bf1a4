/*
 * Reads and writes a generated code block's code, language, prefixMdText, suffixMdText and type
 * strings, all of them required. fromJson collects the five values in whatever order they arrive
 * and then asserts that each one is present. toJson writes all five in FIELD_NAMES order. Neither
 * method opens or closes the enclosing JSON object, so the caller must do that.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeSnippetAdapter : Adapter<ConversationQuery.OnGeneratedCodeBlockContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnGeneratedCodeBlockContent {
        var code: String? = null
        var language: String? = null
        var prefixMdText: String? = null
        var suffixMdText: String? = null
        var type: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // AnyAdapter yields whatever JSON value is present, so a number or an object here
                // fails the String cast instead of being converted.
                0 -> code = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> language = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> prefixMdText = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                3 -> suffixMdText = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> type = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // If one of the five names never appears, its variable is still null and the !! throws.
        // For example, an object with only code and language set fails at prefixMdText.
        return ConversationQuery.OnGeneratedCodeBlockContent(
            code!!,
            language!!,
            prefixMdText!!,
            suffixMdText!!,
            type!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnGeneratedCodeBlockContent) {
        writer.name("code")
        AnyAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("language")
        AnyAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("prefixMdText")
        AnyAdapter.toJson(writer, customScalarAdapters, value.prefixMdText)
        writer.name("suffixMdText")
        AnyAdapter.toJson(writer, customScalarAdapters, value.suffixMdText)
        writer.name("type")
        AnyAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val FIELD_NAMES = listOf("code", "language", "prefixMdText", "suffixMdText", "type")
}
