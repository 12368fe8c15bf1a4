/*
 * Describes a variable-free Apollo query that fetches Pusher channel authorization, an auth string
 * and channel data, which PusherAuthAdapter parses into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.PusherAuthAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class PusherChannelAuthQuery : Query<PusherChannelAuthQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query has no variables to write
    }

    override fun adapter(): Adapter<Data> = PusherAuthAdapter.obj(false)

    override fun id(): String =
        "7ce24d45eb4ee7229540e9a71bd61bb6335a2018179dcfcdf01531bf38805b2b"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String = "AndroidPusherChannelAuth"

    override fun document(): String = DOCUMENT

    /**
     * Since the class has no constructor state, every instance equals every other, and hashCode
     * returns the class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == PusherChannelAuthQuery::class

    override fun hashCode(): Int = PusherChannelAuthQuery::class.hashCode()

    /**
     * pusherChannelAuth may be null; when it is present, both auth and channelData are non-null.
     */
    data class Data(val pusherChannelAuth: PusherChannelAuth?) : Query.Data

    data class PusherChannelAuth(
        val auth: String,
        val channelData: String,
    )

    companion object {
        val DOCUMENT: String
            get() = "query AndroidPusherChannelAuth { pusherChannelAuth { auth channel_data } }"
    }
}
