/*
 * Reads and writes an exact-match content entry of a conversation. The entry is made of a required
 * "type" string and a required "q1" object, which is parsed by UuidAdapter inside obj. fromJson
 * gathers both fields in any order and builds OnExactMatchContent only after the loop; toJson
 * writes type and then q1.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.OnExactMatchContent
import app.graphql.mobile.ConversationQuery.QuestionUuid1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeQ1PayloadAdapter : Adapter<OnExactMatchContent> {
  val RESPONSE_NAMES = listOf("type", "q1")

  override fun fromJson(
    jsonReader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OnExactMatchContent {
    var _typename = null as String?
    var _q1 = null as QuestionUuid1?

    while (true) {
      when (jsonReader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(jsonReader, customScalarAdapters) as String
        1 -> _q1 =
          UuidAdapter.obj(false).fromJson(jsonReader, customScalarAdapters) as QuestionUuid1

        else -> break
      }
    }

    // If either field is missing, its variable stays null and the !! throws NullPointerException
    // instead of building a partial entry.
    return OnExactMatchContent(
      type = _typename!!,
      q1 = _q1!!,
    )
  }

  override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnExactMatchContent,
  ) {
    jsonWriter.name("type")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, value.type)
    jsonWriter.name("q1")
    UuidAdapter.obj(false).toJson(jsonWriter, customScalarAdapters, value.q1)
  }
}
