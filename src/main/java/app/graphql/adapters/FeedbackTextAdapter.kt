/*
 * Reads and writes a Choice from the conversation query as two required markdown strings,
 * feedbackMdText and choiceMdText, matched by their index in RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.Choice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedbackTextAdapter : Adapter<Choice> {
    val RESPONSE_NAMES = listOf("feedbackMdText", "choiceMdText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Choice {
        var feedbackMdText: String? = null
        var choiceMdText: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feedbackMdText = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> choiceMdText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both fields are required. If either key never appeared, its !! throws
        // NullPointerException, so a choice is never built with only one text.
        return Choice(
            feedbackMdText = feedbackMdText!!,
            choiceMdText = choiceMdText!!,
        )
    }

    /**
     * Writes feedbackMdText before choiceMdText, matching the name list order, into an object the
     * caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Choice) {
        writer.name("feedbackMdText")
        StringAdapter.toJson(writer, customScalarAdapters, value.feedbackMdText)
        writer.name("choiceMdText")
        StringAdapter.toJson(writer, customScalarAdapters, value.choiceMdText)
    }
}
