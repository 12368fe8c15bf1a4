/*
 * Maps a question reference of the conversation query, which carries only a required uuid string,
 * to and from QuestionRef3.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.QuestionRef3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UuidAdapter4 : Adapter<QuestionRef3> {
  public val RESPONSE_NAMES: List<String> = listOf("uuid")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionRef3 {
    var _uuid: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any selectName result other than 0 ends the loop, and a repeated uuid keeps the last
        // value read.
        0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If uuid never appeared, !! throws NullPointerException rather than building a reference
    // without an id.
    return QuestionRef3(
      uuid = _uuid!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionRef3,
  ) {
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
