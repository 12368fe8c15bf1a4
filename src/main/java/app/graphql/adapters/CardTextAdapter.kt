/*
 * Converts a flash card's two required markdown strings between JSON fields and
 * ConversationQuery.FlashCard. fromJson reads the fields in any order inside an object the caller
 * has already opened, and it needs both fields to be present. toJson writes the front text and
 * then the back text, and it does not open or close the object.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardTextAdapter : Adapter<ConversationQuery.FlashCard> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationQuery.FlashCard {
        var frontMdText: String? = null
        var backMdText: String? = null
        while (true) {
            // selectName gives the field's position in FIELD_NAMES; for example, "backMdText"
            // gives 1. Any other result ends the loop. If a field appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> frontMdText = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> backMdText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConversationQuery.FlashCard(
            frontMdText = frontMdText!!,
            backMdText = backMdText!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.FlashCard,
    ) {
        writer.name("frontMdText")
        StringAdapter.toJson(writer, customScalarAdapters, value.frontMdText)

        writer.name("backMdText")
        StringAdapter.toJson(writer, customScalarAdapters, value.backMdText)
    }


    val FIELD_NAMES: List<String> = listOf("frontMdText", "backMdText")
}
