/*
 * Parses the myConversations page of ConversationsInfoQuery. The page has a "conversations" list,
 * read element by element by ConversationAdapter2, and a "pageInfo" object, handled by
 * ForwardPageInfoAdapter. fromJson collects both keys in any order, and toJson writes them back
 * with conversations first.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationPageAdapter: Adapter<ConversationsInfoQuery.MyConversations> {

    val RESPONSE_KEYS = listOf(
        "conversations",
        "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationsInfoQuery.MyConversations {

        var conversations: List<ConversationsInfoQuery.Conversation>? = null
        var pageInfo: ConversationsInfoQuery.PageInfo? = null
        while (true) {
            // selectName returns 0 for "conversations" and 1 for "pageInfo"; any other value ends
            // the loop. Fields are therefore taken in whatever order the response sends them.
            when (reader.selectName(RESPONSE_KEYS)) {
                // conversations is a List<Conversation2> whose elements are non-null, so unlike
                // optional fields it is not wrapped in IntAdapter.
                0 -> conversations = ConversationAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = ForwardPageInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A missing key leaves its variable null, and !! throws here
        // only after the whole object has been read.
        return ConversationsInfoQuery.MyConversations(conversations!!, pageInfo!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationsInfoQuery.MyConversations
    ) {
        writer.name("conversations")
        ConversationAdapter2.obj(false).list()
            .toJson(writer, customScalarAdapters, value.conversations)
        writer.name("pageInfo")
        ForwardPageInfoAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
