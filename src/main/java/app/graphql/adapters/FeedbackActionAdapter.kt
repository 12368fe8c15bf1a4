/*
 * Converts the OnUserInteraction fragment of the conversation query, which has three required
 * fields. fromJson and toJson just forward to readAction and writeAction, and those two can also
 * be called directly by code that has already entered the object. Both directions send actionType
 * through ActionTypeAdapter's readEnum and writeEnum, and plainText and type through
 * StringAdapter.
 */
package app.graphql.adapters

import app.graphql.adapter.ActionTypeAdapter
import app.graphql.mobile.ConversationQuery.OnUserInteraction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ActionType

object FeedbackActionAdapter : Adapter<OnUserInteraction> {
    val RESPONSE_NAMES = listOf("actionType", "plainText", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserInteraction {
        return readAction(reader, customScalarAdapters)
    }

    /**
     * If any of the three fields is missing, its !! throws NullPointerException when
     * OnUserInteraction is built. A later duplicate of a name replaces the earlier value.
     */
    fun readAction(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserInteraction {
        var actionType: ActionType? = null
        var plainText: String? = null
        var type: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // actionType is decoded by ActionTypeAdapter, not by a generated enum adapter,
                // and writeAction uses its writeEnum to match.
                0 -> actionType = ActionTypeAdapter.readEnum(reader, customScalarAdapters)
                1 -> plainText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return OnUserInteraction(
            actionType = actionType!!,
            plainText = plainText!!,
            type = type!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserInteraction) {
        writeAction(writer, customScalarAdapters, value)
    }

    /**
     * Emits names and values only, with no object begin or end, so the caller supplies the
     * surrounding object. Field order follows RESPONSE_NAMES.
     */
    fun writeAction(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserInteraction) {
        writer.name("actionType")
        ActionTypeAdapter.writeEnum(writer, customScalarAdapters, value.actionType)
        writer.name("plainText")
        StringAdapter.toJson(writer, customScalarAdapters, value.plainText)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
