package app.graphql.adapters

import app.graphql.mobile.AddConsentsMutation.AddConsents
import app.graphql.mobile.AddConsentsMutation.Error2
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.ListUtils

object AddResultAdapter : JsonAdapter<AddConsents> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddConsents {
    var addedCount: Int? = null
    var errors: List<Error2?>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The non-null int adapter is used here, so addedCount is null only when its key is
        // absent.
        0 -> addedCount = Adapters.int.fromJson(reader, customScalarAdapters)
        // The errors list itself may be null, and so may each entry in it.
        1 -> errors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.wrap(ErrorAdapter2, isLenient =
            false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field is asserted. A missing key leaves that field null rather than throwing.
    return AddConsents(
        addedCount = addedCount,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddConsents) {
    writer.name("addedCount")
    Adapters.int.toJson(writer, customScalarAdapters, value.addedCount)

    writer.name("errors")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.wrap(ErrorAdapter2, isLenient = false)))).toJson(writer, customScalarAdapters, value.errors)
  }

  val FIELD_NAMES = ListUtils.listOf(
    "addedCount",
    "errors"
  )
}
