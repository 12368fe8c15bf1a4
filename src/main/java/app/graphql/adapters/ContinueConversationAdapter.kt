/*
 * Reads and writes the data of the continueConversationV2 mutation, a single string, through the
 * import alias ContinueConversationV2Mutation.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import operations.MobileAndroidContinueConversationV2Mutation as ContinueConversationV2Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ContinueConversationAdapter : Adapter<ContinueConversationV2Mutation.Data> {
    val responseNames = listOf("continueConversationV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueConversationV2Mutation.Data {
        var continueConversationV2: String? = null
        // selectName returns 0 only for continueConversationV2. Any other result stops reading.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> continueConversationV2 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The result string is required, so a missing field throws NullPointerException at the
        // `!!` instead of yielding Data.
        return ContinueConversationV2Mutation.Data(
            continueConversationV2 = continueConversationV2!!,
        )
    }

    /**
     * Emits only the name and value pair. Opening and closing the surrounding object is left to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueConversationV2Mutation.Data) {
        writer.name("continueConversationV2")
        StringAdapter.toJson(writer, customScalarAdapters, value.continueConversationV2)
    }
}
