package operations

import app.graphql.adapters.MeAdapter2
import app.graphql.adapters.PaginationInputAdapter2
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * Both variables are nullable in the document (Int and String, no "!"). offset has the same String
 * type as PageInfo.endCursor.
 */
data class MobileAndroidConversationsInfoQuery(
    val limit: g0_2<Int> = g0_2.a_2.b,
    val offset: g0_2<String> = g0_2.a_2.b
) : j0_2<MobileAndroidConversationsInfoQuery.Data> {
    override fun name(): String {
        return "MobileAndroidConversationsInfo"
    }

    override fun id(): String {
        return "bdda9d5c5970cde0b008e2f4451d397a2c7e84d9b78554fb7697b60e0a0ad4ee"
    }

    override fun b(): String {
        // me and myConversations are nullable, so Data.me and Me.myConversations can each be null.
        return "query MobileAndroidConversationsInfo(\$limit: Int, \$offset: String) { me { uuid myConversations(limit: \$limit, offset: \$offset) { conversations { id lastMessageTs lastUpdatedTs title createdTs } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }"
    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        PaginationInputAdapter2.write(writer, customScalarAdapters, this)
    }

    override fun a(): d0_2<Data> {
        return d_2.c(MeAdapter2, false)
    }

    companion object ConversationsInfoQueryCompanion

    /**
     * The cursors are nullable, while the two has-page flags are always present.
     */
    data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    )

    /**
     * The timestamps stay as strings and are not parsed here.
     */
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

    data class Me(
        val uuid: String,
        val myConversations: MyConversations?
    )

    data class Data(
        val me: Me?
    ) : e0_2.a_2
}
