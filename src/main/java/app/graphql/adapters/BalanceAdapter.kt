/*
 * Reads a JSON object's balance, limit and renewDate fields into MeBalanceQuery.ChatStarts and
 * writes them back. fromJson fills local variables in whatever order the names arrive and builds
 * the result once selectName stops matching a listed name; toJson emits the three pairs in fixed
 * order.
 */
package app.graphql.adapters

import app.graphql.mobile.MeBalanceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: BalanceAdapter
object BalanceAdapter : Adapter<MeBalanceQuery.ChatStarts> {
    /**
     * Positions in this list are the indexes selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("balance", "limit", "renewDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeBalanceQuery.ChatStarts {
        var balance: Int? = null
        var limit: Int? = null
        var renewDate: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> balance = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> renewDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A missing field makes its !! throw NullPointerException rather than falling back to a
        // default; a name sent twice keeps its last value.
        return MeBalanceQuery.ChatStarts(
            balance = balance!!,
            limit = limit!!,
            renewDate = renewDate!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeBalanceQuery.ChatStarts) {
        writer.name("balance")
        IntAdapter.toJson(writer, customScalarAdapters, value.balance)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("renewDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.renewDate)
    }
}
