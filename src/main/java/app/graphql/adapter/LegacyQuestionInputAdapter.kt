/*
 * Writes a SimilarQuestionInteractionData as an integer legacyQuestionId followed by a string
 * questionUUID, routing the first through IdGenerator; reading is refused.
 */
package app.graphql.adapter

import graphql.input.SimilarQuestionInteractionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.IdGenerator

object LegacyQuestionInputAdapter : Adapter<SimilarQuestionInteractionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarQuestionInteractionData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarQuestionInteractionData) {
    writer.name("legacyQuestionId")
    // No writer.name("questionUUID") call appears in this method: the key is handed to IdGenerator
    // along with the int value, and the next line writes the questionUUID value right after that
    // call.
    IdGenerator.writeValueAndName(value.legacyQuestionId, IntAdapter, writer, customScalarAdapters, "questionUUID")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionUUID)
  }
}
