/*
 * Converts the data payload of MobileAndroidConsentsQuery between JSON and its Data object, whose
 * only field is an optional list of consents. Each list element is parsed or written by
 * ConsentResultAdapter, so this adapter handles only the outer shape.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidConsentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentsAdapter : Adapter<MobileAndroidConsentsQuery.Data> {
  val fieldNames = listOf("consents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidConsentsQuery.Data {
    var consents: List<MobileAndroidConsentsQuery.Consent?>? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // The chain turns an outer JSON null into a null list and each null element into a null
        // entry; for example [null, {…}] yields a two-item list whose first item is null.
        0 -> consents = ConsentResultAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        else -> {
          break
        }
      }
    }

    return MobileAndroidConsentsQuery.Data(
      consents = consents
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileAndroidConsentsQuery.Data,
  ) {
    writer.name("consents")
    ConsentResultAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.consents)
  }
}
