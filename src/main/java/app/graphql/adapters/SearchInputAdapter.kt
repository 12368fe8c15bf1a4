package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object SearchInputAdapter : JsonAdapter<SearchQuestionsQuery> {
  // Query variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery) {
    // An Absent value leaves the key out entirely, while a Present value holding null still writes
    // it.
    if (value.searchInput is Optional.Present) {
      writer.name("searchInput")
      Adapters.optional(Adapters.nullable(Adapters.wrap(app.graphql.adapter.SearchInputAdapter, isLenient =
          false))).toJson(writer, customScalarAdapters, value.searchInput)
    }
  }
}
