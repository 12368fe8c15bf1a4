/*
 * Converts the OnGeneratedPelnenixSolutionContent fragment of the conversation query. It pairs a
 * type string with the q1 object, which ItemUuidAdapter reads and writes as its own nested JSON
 * object. fromJson fills locals as names match and builds the result after the loop; toJson writes
 * type, then q1.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnGeneratedPelnenixSolutionContent
import app.graphql.mobile.ConversationQuery.QuestionUuid2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the type and q1 fields of OnGeneratedPelnenixSolutionContent; both are required.
 */
object TypeQ1Adapter : Adapter<OnGeneratedPelnenixSolutionContent> {
  val RESPONSE_NAMES = listOf("type", "q1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnGeneratedPelnenixSolutionContent {
    var _type: String? = null
    var _q1: QuestionUuid2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) wraps ItemUuidAdapter so that the begin and end of the nested q1 object are
        // consumed around its fields.
        1 -> _q1 = ItemUuidAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnGeneratedPelnenixSolutionContent(
      type = _type!!,
      q1 = _q1!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGeneratedPelnenixSolutionContent) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("q1")
    // The same wrapper is needed on write, so that q1 is emitted as a nested object rather than
    // flattened into this one.
    ItemUuidAdapter.obj(false).toJson(writer, customScalarAdapters, value.q1)
  }
}
