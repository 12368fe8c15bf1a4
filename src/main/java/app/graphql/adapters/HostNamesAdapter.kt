package app.graphql.adapters

import app.graphql.mobile.RioHostNameQuery.Event2
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.ListUtils

/**
 * Both host names are required.
 */
object HostNamesAdapter : JsonAdapter<Event2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event2 {
    var primaryHostName: String? = null
    var secondaryHostName: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> primaryHostName = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        1 -> secondaryHostName = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either name is missing or null, NullPointerException is thrown here, so an Event2 with
    // only one name is never built.
    return Event2(
        primaryHostName = primaryHostName!!,
        secondaryHostName = secondaryHostName!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event2) {
    // Keys are written primary first, matching the order of FIELD_NAMES.
    writer.name("primaryHostName")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.primaryHostName)

    writer.name("secondaryHostName")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.secondaryHostName)
  }

  val FIELD_NAMES = ListUtils.listOf(
    "primaryHostName",
    "secondaryHostName"
  )
}
