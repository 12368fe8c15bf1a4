package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.PusherChannelAuthQuery
import json.JsonReader
import json.JsonWriter

/**
 * Top-level data for the channel-auth query. It holds one nullable object decoded by
 * AuthChannelAdapter.
 */
object PusherAuthAdapter: JsonAdapter<PusherChannelAuthQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PusherChannelAuthQuery.Data {
        var pusherChannelAuth: PusherChannelAuthQuery.PusherChannelAuth? = null
        while (true) {
            // Only index 0 is handled. Any other result ends the loop, and the field stays null if
            // never seen.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pusherChannelAuth = Adapters.nullable(Adapters.obj(AuthChannelAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PusherChannelAuthQuery.Data(
            pusherChannelAuth = pusherChannelAuth
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PusherChannelAuthQuery.Data) {
        writer.name("pusherChannelAuth")
        Adapters.nullable(Adapters.obj(AuthChannelAdapter, false)).toJson(writer, customScalarAdapters, value.pusherChannelAuth)
    }

    /**
     * Position 0 must stay "pusherChannelAuth".
     */
    val FIELD_NAMES = listOf("pusherChannelAuth")
}
