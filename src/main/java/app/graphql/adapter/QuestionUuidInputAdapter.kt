/*
 * Writes a SolutionViewInteractionData as a single questionUUID field and refuses to parse one
 * from JSON.
 */
package app.graphql.adapter

import graphql.input.SolutionViewInteractionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionUuidInputAdapter : Adapter<SolutionViewInteractionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SolutionViewInteractionData {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Unlike the other input adapters, this one writes the field through NullableStringAdapter, so a
   * null questionUUID still emits the key with a JSON null rather than being skipped.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SolutionViewInteractionData) {
    // The output carries the questionUUID of the value passed in.
    writer.name("questionUUID")
    // questionUUID is written as given
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionUUID)
  }
}
