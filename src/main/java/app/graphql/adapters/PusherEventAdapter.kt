/*
 * Decodes and encodes the Subscribe result, six string fields describing a subscription event.
 * fromJson fills the fields in whatever order the keys arrive and then asserts five of them with
 * !!, so any missing key except "messageId" throws a NullPointerException. toJson writes all six
 * keys in the fixed order of FIELD_NAMES.
 */
package app.graphql.adapters

import app.graphql.mobile.SubscribeMutation.Subscribe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PusherEventAdapter : Adapter<Subscribe> {
    /**
     * The position of each name in this list is the case number in the when below. Reordering the
     * list without renumbering those cases would store values in the wrong variables.
     */
    private val FIELD_NAMES = listOf(
        "eventName", "conversationId", "messageId",

        "name", "pusherAPIKey", "pusherCluster"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Subscribe {
        var eventName: String? = null
        var conversationId: String? = null
        var messageId: String? = null
        var name: String? = null
        var pusherAPIKey: String? = null
        var pusherCluster: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {

                0 -> eventName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> conversationId = StringAdapter.fromJson(reader, customScalarAdapters)
                // messageId is the only field read through an extra IntAdapter layer. It is also the
                // only one returned without !!, so it may be absent or null.
                2 -> messageId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)

                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> pusherAPIKey = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> pusherCluster = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // messageId is the only value passed on without !!, so a payload with "messageId": null,
        // or with no messageId key, still builds a Subscribe.
        return Subscribe(

            eventName = eventName!!,
            conversationId = conversationId!!,
            messageId = messageId,

            name = name!!,
            pusherAPIKey = pusherAPIKey!!,
            pusherCluster = pusherCluster!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Subscribe
    ) {

        // Writing follows the same order as FIELD_NAMES, although the read side does not depend on
        // key order.
        writer.name("eventName")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventName)

        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)

        // StringAdapter.nullable() writes JSON null when messageId is null, so this key is present
        // in every output.
        writer.name("messageId")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.messageId)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("pusherAPIKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.pusherAPIKey)

        writer.name("pusherCluster")
        StringAdapter.toJson(writer, customScalarAdapters, value.pusherCluster)
    }
}
