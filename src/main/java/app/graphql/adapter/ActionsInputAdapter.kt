/*
 * Serializes a checklist input object's six optional boolean flags into the fields of a GraphQL
 * request JSON object. Only toJson is usable; reading the type back throws IllegalStateException,
 * because it is an input type. Field names and values are written without opening or closing an
 * object, so a caller must wrap the call, for example with obj(), or already be inside an object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import graphql.input.UserChecklistInput

object ActionsInputAdapter : Adapter<UserChecklistInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserChecklistInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserChecklistInput) {
    // An Absent flag writes no key at all, while Present(null) writes "bookmark": null. The same
    // rule holds for every flag below, and the flags are written in this fixed order.
    if (value.bookmark is Optional.Present) {
      writer.name("bookmark")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bookmark)
    }
    if (value.doordash is Optional.Present) {
      writer.name("doordash")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.doordash)
    }
    if (value.downloadApp is Optional.Present) {
      writer.name("downloadApp")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.downloadApp)
    }
    if (value.rate is Optional.Present) {
      writer.name("rate")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.rate)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.viewSolution is Optional.Present) {
      writer.name("viewSolution")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.viewSolution)
    }
  }
}
