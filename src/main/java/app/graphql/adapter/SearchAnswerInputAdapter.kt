/*
 * Serializes an input with a single optional display-type field, encoded by ReplyStatusAdapter,
 * and rejects deserialization.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import graphql.input.SearchAnswerDisplayTypeInput

object SearchAnswerInputAdapter : Adapter<SearchAnswerDisplayTypeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAnswerDisplayTypeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAnswerDisplayTypeInput) {
    // When the field is Absent the method writes nothing, so the enclosing object ends up empty,
    // {}. Present(null) instead writes "searchAnswerDisplayType": null, and nullable() is what
    // lets that null through before ReplyStatusAdapter is reached.
    if (value.searchAnswerDisplayType is Optional.Present) {
      writer.name("searchAnswerDisplayType")
      ReplyStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.searchAnswerDisplayType)
    }
  }
}
