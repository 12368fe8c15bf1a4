/*
 * Serializes a QuestionViewContent input as three string fields for a GraphQL request. fromJson
 * always throws IllegalStateException, so the adapter only works in input positions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.QuestionViewContent

object PrefixedContentInputAdapter : Adapter<QuestionViewContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionViewContent = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QuestionViewContent,
  ) {
    // All three values are non-optional strings, so every key is always written, in this order.
    // The key HTMLcontent is case-sensitive and must match the schema field exactly as spelled.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("HTMLcontent")
    StringAdapter.toJson(writer, customScalarAdapters, value.HTMLcontent)
    writer.name("prefixText")
    StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
  }
}
