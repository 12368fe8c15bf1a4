/*
 * Converts the OnPossibleMatchContent branch of ConversationQuery: a required list of Match
 * objects and a required type string. The list goes through ConversationQuestionAdapter, wrapped
 * by obj(false) for each element's braces and by list() for the surrounding array.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.Match
import app.graphql.mobile.ConversationQuery.OnPossibleMatchContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object MatchesAdapter : Adapter<OnPossibleMatchContent> {
  val FIELD_NAMES = listOf("matches", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPossibleMatchContent {
    var matches: List<Match>? = null
    var type: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each list element is read by ConversationQuestionAdapter as a Match. toJson builds the same
        // wrapper, so reading and writing stay symmetric.
        0 -> matches = ConversationQuestionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are non-null. An empty JSON array gives an empty matches list, but an absent
    // matches or type makes its !! throw NullPointerException.
    return OnPossibleMatchContent(
      matches = matches!!,
      type = type!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPossibleMatchContent) {
    writer.name("matches")
    ConversationQuestionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.matches)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
