/*
 * Maps the session object of the host-name query to and from JSON. The object holds two required
 * strings, a primary and a secondary host name.
 */
package app.graphql.adapters

import app.graphql.mobile.RioHostNameQuery.Session
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object HostNamesAdapter2: Adapter<Session> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Session {
        var primaryHostName: String? = null
        var secondaryHostName: String? = null

        // Either key may arrive first, because values are matched by name rather than position.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> primaryHostName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> secondaryHostName = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // If either key is missing, its !! throws NullPointerException. A partial object therefore
        // fails instead of producing a session with one name absent.
        return Session(
            primaryHostName = primaryHostName!!,
            secondaryHostName = secondaryHostName!!
        )
    }

    /**
     * Writes the primary name first and then the secondary, each as a non-null string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Session) {
        writer.name("primaryHostName")
        StringAdapter.toJson(writer, customScalarAdapters, value.primaryHostName)
        writer.name("secondaryHostName")
        StringAdapter.toJson(writer, customScalarAdapters, value.secondaryHostName)
    }

    private val FIELD_NAMES = listOf("primaryHostName", "secondaryHostName")
}
