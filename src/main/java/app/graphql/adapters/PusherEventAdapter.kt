package app.graphql.adapters

import app.graphql.mobile.SubscribeMutation.Subscribe
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object PusherEventAdapter : b_2<Subscribe> {
    /**
     * A name's position in this list is its branch number in fromJson. A new field must be
     * appended and given a matching branch.
     */
    private val FIELD_NAMES = listOf(
        "eventName", "conversationId", "messageId",

        "name", "pusherAPIKey", "pusherCluster"
    )

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): Subscribe {
        var eventName: String? = null
        var conversationId: String? = null
        var messageId: String? = null
        var name: String? = null
        var pusherAPIKey: String? = null
        var pusherCluster: String? = null

        while (true) {
            when (reader.I0(FIELD_NAMES)) {

                0 -> eventName = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> conversationId = d_2.a.fromJson(reader, customScalarAdapters)
                // messageId is the only field read through an extra d_2.b layer. It is also the
                // only one returned without !!, so it may be absent or null.
                2 -> messageId = d_2.b(
                    d_2.a
                ).fromJson(reader, customScalarAdapters)

                3 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> pusherAPIKey = d_2.a.fromJson(reader, customScalarAdapters)
                5 -> pusherCluster = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The other five fields are required. Any of them that never appeared throws
        // NullPointerException here.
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
        writer: g_2,
        customScalarAdapters: q_2,
        value: Subscribe
    ) {

        // All six keys are written, in FIELD_NAMES order.
        writer.c0("eventName")
        d_2.a.toJson(writer, customScalarAdapters, value.eventName)

        writer.c0("conversationId")
        d_2.a.toJson(writer, customScalarAdapters, value.conversationId)

        // The key is written even when messageId is null.
        writer.c0("messageId")
        d_2.b(
            d_2.a
        ).toJson(writer, customScalarAdapters, value.messageId)

        writer.c0("name")
        d_2.a.toJson(writer, customScalarAdapters, value.name)

        writer.c0("pusherAPIKey")
        d_2.a.toJson(writer, customScalarAdapters, value.pusherAPIKey)

        writer.c0("pusherCluster")
        d_2.a.toJson(writer, customScalarAdapters, value.pusherCluster)
    }
}
