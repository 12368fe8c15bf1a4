/*
 * Reads a conversation content item of ConversationQuery whose only plain field is __typename,
 * plus an optional fragment read by HtmlQuestionAdapter when the type matches. fromJson first
 * scans for __typename, then checks whether it is one of the fragment's possible types. If so, it
 * rewinds the reader so the fragment reader can read the same object again. toJson writes the
 * typename and then the fragment fields when present.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserContentAdapter: Adapter<ConversationQuery.ContentHtmlOnly> {
    val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.ContentHtmlOnly {
        var __typename: String? = null
        // This stays null unless the typename check below passes: __typename "UserHTMLContent"
        // fills it, and any other typename leaves it null.
        var userHTMLContent: ConversationQuery.OnUserHTMLContent1? = null

        loop@ while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // checkNotNull throws IllegalStateException with this message when the object has no
        // __typename, because the fragment decision depends on it.
        checkNotNull(__typename) {
          "__typename was not found"
        }

        // Only read the fragment when the typename is one of its possible types
        if (possibleTypes("UserHTMLContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinding puts the reader back at the start of the current object; without it the
            // fragment reader would begin after the fields already passed while looking for
            // __typename.
            reader.rewind()
            userHTMLContent = HtmlQuestionAdapter.readQuestion(reader, customScalarAdapters)
        }

        return ConversationQuery.ContentHtmlOnly(
                typename = __typename,
                userHtmlContent = userHTMLContent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.ContentHtmlOnly) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment fields are written only when userHtmlContent is non-null, so a non-matching
        // typename produces an object with just __typename.
        value.userHtmlContent?.let { HtmlQuestionAdapter.writeQuestion(writer, customScalarAdapters, it) }
    }
}
