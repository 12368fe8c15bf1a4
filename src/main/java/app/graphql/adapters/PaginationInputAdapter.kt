/*
 * Serialises the variables of the asked-questions query: a required limit and an optional offset.
 * The adapter only writes, and any attempt to read is refused.
 */
package app.graphql.adapters

import app.graphql.mobile.MyAskedQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PaginationInputAdapter: Adapter<MyAskedQuestionsQuery> {
    /**
     * The writer must already be inside the variables object. For example, limit 20 with an absent
     * offset writes only "limit": 20, while Optional.Present("abc") also adds "offset": "abc".
     */
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAskedQuestionsQuery) {
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        val offset = value.offset

        // An absent offset leaves the key out entirely instead of writing null.
        if (offset is Optional.Present) {
            writer.name("offset")
            StringAdapter.present().toJson(writer, customScalarAdapters, offset)
        }
    }

    /**
     * Variables are only ever sent out, so any call here throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAskedQuestionsQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAskedQuestionsQuery) = writeInput(writer, customScalarAdapters, value)
}
