/*
 * Converts the Pusher channel auth payload of PusherChannelAuthQuery between JSON and its Kotlin
 * object, using two required strings. fromJson stores each value as selectName reports its index,
 * in whatever order the keys arrive, and only checks for both after the loop ends. toJson writes
 * auth and then channel_data. Neither method begins or ends the JSON object, so the caller has to
 * do that.
 */
package app.graphql.adapters

import app.graphql.mobile.PusherChannelAuthQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthChannelAdapter : Adapter<PusherChannelAuthQuery.PusherChannelAuth> {
    /**
     * A position in this list is the index that selectName returns and the when in fromJson
     * matches: 0 is auth and 1 is channel_data.
     */
    val FIELD_NAMES =
        listOf(
            "auth",
            "channel_data",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PusherChannelAuthQuery.PusherChannelAuth {
        var auth: String? = null
        var channelData: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> auth = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> channelData = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A key that never arrived leaves its local null, so !! throws NullPointerException. A key
        // sent twice keeps its last value.
        return PusherChannelAuthQuery.PusherChannelAuth(
            auth = auth!!,
            channelData = channelData!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PusherChannelAuthQuery.PusherChannelAuth,
    ) {
        writer.name("auth")
        StringAdapter.toJson(writer, customScalarAdapters, value.auth)
        writer.name("channel_data")
        StringAdapter.toJson(writer, customScalarAdapters, value.channelData)
    }
}
