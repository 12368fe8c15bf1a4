/*
 * Defines a GraphQL query with no variables that reads the current user's chat-start balance,
 * limit and renew date. The Apollo runtime sends the request, and MeFieldAdapter parses the
 * response into the nested Data classes, where only me may be null.
 */
package app.graphql.mobile

import app.graphql.adapters.MeFieldAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class MeBalanceQuery : Query<MeBalanceQuery.Data> {
    override fun adapter() = MeFieldAdapter.obj(false)
    override fun document() = OPERATION_DOCUMENT

    /**
     * The body is empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * An instance holds no state, so any two MeBalanceQuery objects are equal, and hashCode gives
     * them all the same class-based value to stay consistent.
     */
    override fun equals(other: Any?) = other != null && other::class.java == MeBalanceQuery::class.java
    override fun hashCode() = MeBalanceQuery::class.hashCode()
    override fun id() = "3d99268897441b3196b0e27053422277366008d9fae1e37207406562249f4960"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name() = "MobileAndroidMeBalance"

    data class Data(val me: Me?) : Query.Data
    data class Me(val balance: Balance)
    data class Balance(val chat: Chat)
    data class Chat(val chatStarts: ChatStarts)
    data class ChatStarts(val balance: Int, val limit: Int, val renewDate: String)

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query MobileAndroidMeBalance { me { balance { chat { chatStarts { balance limit renewDate } } } } }"
    }
}
