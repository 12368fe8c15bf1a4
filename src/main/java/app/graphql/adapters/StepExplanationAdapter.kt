/*
 * Converts one solution Step of the conversation query between JSON and the Step class. It matches
 * stepMdText and explanationMdText by name and writes them back in that order.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.Step
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StepExplanationAdapter : Adapter<Step> {
  val RESPONSE_NAMES = listOf("stepMdText", "explanationMdText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Step {
    var _stepMdText: String? = null
    var _explanationMdText: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Fields may arrive in either order, because the when branch is chosen by the index of the
        // name in RESPONSE_NAMES.
        0 -> _stepMdText = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _explanationMdText = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both texts are required, so a response lacking either one throws NullPointerException from
    // !!.
    return Step(
      stepMdText = _stepMdText!!,
      explanationMdText = _explanationMdText!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Step) {
    writer.name("stepMdText")
    StringAdapter.toJson(writer, customScalarAdapters, value.stepMdText)
    writer.name("explanationMdText")
    StringAdapter.toJson(writer, customScalarAdapters, value.explanationMdText)
  }
}
