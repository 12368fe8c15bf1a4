/*
 * Writes an InteractionData whose three optional parts are each a nested input object, handing
 * each part to its own adapter: QuestionUuidInputAdapter, LegacyQuestionInputAdapter and
 * SubjectIdInputAdapter. Each part is written only when it is set, and nothing is ever read from
 * JSON.
 */
package app.graphql.adapter

import graphql.input.InteractionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubjectReviewInputAdapter : Adapter<InteractionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionData {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractionData) {
    // Each of the three fields is optional. If none is a Optional.Present, no fields are written at all.
    if (value.viewSolution is Optional.Present) {
      writer.name("viewSolution")
      // obj(false) opens and closes a JSON object around the nested adapter's fields, and
      // present() unwraps the Optional, so a set viewSolution becomes "viewSolution":
      // {"questionUUID": ...}.
      QuestionUuidInputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.viewSolution)
    }
    if (value.similarQuestion is Optional.Present) {
      writer.name("similarQuestion")
      LegacyQuestionInputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.similarQuestion)
    }
    if (value.subjectConfirmation is Optional.Present) {
      writer.name("subjectConfirmation")
      SubjectIdInputAdapter.obj(false).present().toJson(writer, customScalarAdapters, value.subjectConfirmation)
    }
  }
}
