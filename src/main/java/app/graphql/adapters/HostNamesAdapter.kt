/*
 * Reads and writes the two host names of an Event, and both must be present for fromJson to
 * succeed.
 */
package app.graphql.adapters

import app.graphql.mobile.RioHostNameQuery.Event
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HostNamesAdapter : Adapter<Event> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event {
    var primaryHostName: String? = null
    var secondaryHostName: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each name is first held in a nullable variable so the loop can take the keys in either
        // order; the required check waits until all keys are seen.
        0 -> primaryHostName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> secondaryHostName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either name is missing or null, NullPointerException is thrown here, so an Event with
    // only one name is never built.
    return Event(
        primaryHostName = primaryHostName!!,
        secondaryHostName = secondaryHostName!!
    )
  }

  /**
   * Both keys are written in FIELD_NAMES order, so the output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) {
    writer.name("primaryHostName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryHostName)

    writer.name("secondaryHostName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryHostName)
  }

  val FIELD_NAMES = listOf(
    "primaryHostName",
    "secondaryHostName"
  )
}
