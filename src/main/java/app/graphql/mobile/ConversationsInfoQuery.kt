/*
 * Describes one paged conversations query for the Apollo Kotlin runtime. The runtime reads name(),
 * id() and document() to build the request, calls serializeVariables to write limit and offset,
 * and decodes the reply with the adapter from adapter() into the nested Data, Me, MyConversations,
 * Conversation and PageInfo classes. Each instance is an immutable set of variables, so fetching
 * another page takes a new instance with a different offset.
 */
package app.graphql.mobile

import app.graphql.adapters.MeAdapter2
import app.graphql.adapters.PaginationInputAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Both variables default to Optional.Absent, which Apollo keeps apart from Optional.Present(null);
 * how each state reaches the JSON is up to PaginationInputAdapter2.
 */
data class ConversationsInfoQuery(
    val limit: Optional<Int?> = Optional.Absent,
    val offset: Optional<String?> = Optional.Absent
) : Query<ConversationsInfoQuery.Data> {
    /**
     * Kept equal to the operation name inside document(), since both are sent with the request.
     */
    override fun name(): String {
        return "MobileAndroidConversationsInfo"
    }

    /**
     * Fixed identifier Apollo can send to refer to this operation, as with persisted queries; it
     * is not computed from document() here.
     */
    override fun id(): String {
        return "bdda9d5c5970cde0b008e2f4451d397a2c7e84d9b78554fb7697b60e0a0ad4ee"
    }
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun document(): String {
        return "query MobileAndroidConversationsInfo(\$limit: Int, \$offset: String) { me { uuid myConversations(limit: \$limit, offset: \$offset) { conversations { id lastMessageTs lastUpdatedTs title createdTs } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }"
    }

    /**
     * Variable writing is handed entirely to PaginationInputAdapter2, which receives the whole
     * query so it can read limit and offset itself.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PaginationInputAdapter2.write(writer, customScalarAdapters, this)
    }

    /**
     * obj(false) wraps MeAdapter2 as an object adapter without buffering, so response fields are
     * read in the order they arrive.
     */
    override fun adapter(): Adapter<Data> {
        return MeAdapter2.obj(false)
    }

    companion object ConversationsInfoQueryCompanion

    /**
     * Only the cursors may be null; hasNextPage and hasPreviousPage must be present in every
     * decoded reply.
     */
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    )

    data class Conversation(
        val id: String,
        val lastMessageTs: String,
        val lastUpdatedTs: String,
        val title: String,
        val createdTs: String
    )

    data class MyConversations(
        val conversations: List<Conversation>,
        val pageInfo: PageInfo
    )

    /**
     * Both me and myConversations are nullable, so a null at either level in the reply decodes to
     * null here.
     */
    data class Me(
        val uuid: String,
        val myConversations: MyConversations?
    )

    data class Data(
        val me: Me?
    ) : Query.Data
}
