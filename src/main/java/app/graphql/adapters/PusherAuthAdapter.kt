/*
 * Converts the top-level data of the channel auth query to and from JSON. The single optional
 * pusherChannelAuth object is passed on to AuthChannelAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.PusherChannelAuthQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PusherAuthAdapter: Adapter<PusherChannelAuthQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PusherChannelAuthQuery.Data {
        var pusherChannelAuth: PusherChannelAuthQuery.PusherChannelAuth? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj opens and closes the nested object around AuthChannelAdapter, and nullable
                // returns null for a JSON null without calling it. For example,
                // {"pusherChannelAuth": null} gives Data(pusherChannelAuth = null).
                0 -> pusherChannelAuth = AuthChannelAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PusherChannelAuthQuery.Data(
            pusherChannelAuth = pusherChannelAuth
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PusherChannelAuthQuery.Data) {
        writer.name("pusherChannelAuth")
        // A null value is written as JSON null.
        AuthChannelAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pusherChannelAuth)
    }

    val FIELD_NAMES = listOf("pusherChannelAuth")
}
