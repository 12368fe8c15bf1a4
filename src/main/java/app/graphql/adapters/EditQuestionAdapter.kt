/*
 * Converts the data object of the edit-question mutation, a single boolean editQuestion, to and
 * from JSON.
 */
package app.graphql.adapters

import app.graphql.mobile.EditQuestionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EditQuestionAdapter : Adapter<EditQuestionMutation.EditQuestionData> {
  val RESPONSE_NAMES = listOf<String>("editQuestion")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditQuestionMutation.EditQuestionData {
    var editQuestion: Boolean? = null
    while (true) {
      // selectName returns 0 only for editQuestion; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      editQuestion = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The flag is required. If editQuestion never appeared, !! throws NullPointerException instead
    // of defaulting to false.
    return EditQuestionMutation.EditQuestionData(
      editQuestion = editQuestion!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditQuestionMutation.EditQuestionData
  ) {
    writer.name("editQuestion")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.editQuestion)
  }
}
