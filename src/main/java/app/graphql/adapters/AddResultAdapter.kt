/*
 * Converts the AddConsents result object between JSON and its Kotlin type, field by field.
 * fromJson starts inside an object that the obj() wrapper has already opened, matches each key
 * against FIELD_NAMES by position, and builds AddConsents once the loop ends. toJson writes the
 * same two keys back in the same order.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidAddConsentsMutation.AddConsents
import app.graphql.mobile.MobileAndroidAddConsentsMutation.Error
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddResultAdapter : Adapter<AddConsents> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddConsents {
    var addedCount: Int? = null
    var errors: List<Error?>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The nullable int adapter is used here, so addedCount is null when its key is
        // absent or holds null.
        0 -> addedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The last nullable() lets the whole list be null and the first lets each element be null,
        // so "errors": null gives a null list and [null, {...}] gives a two-element list whose
        // first entry is null.
        1 -> errors = ErrorAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddConsents(
        addedCount = addedCount,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddConsents) {
    writer.name("addedCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.addedCount)

    writer.name("errors")
    ErrorAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }

  val FIELD_NAMES = listOf(
    "addedCount",
    "errors"
  )
}
