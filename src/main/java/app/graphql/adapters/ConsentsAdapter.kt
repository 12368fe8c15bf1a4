package app.graphql.adapters

import app.graphql.mobile.ConsentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentsAdapter : Adapter<ConsentsQuery.ConsentsData> {
  val fieldNames = listOf("consents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentsQuery.ConsentsData {
    // Both the list and each element may be null, per the declared type; toJson uses the same
    // nested chain, so edit both together.
    var consents: List<ConsentsQuery.Consent?>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> consents = ConsentResultAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        else -> {
          break
        }
      }
    }

    return ConsentsQuery.ConsentsData(
      consents = consents
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsentsQuery.ConsentsData,
  ) {
    writer.name("consents")
    ConsentResultAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.consents)
  }
}
