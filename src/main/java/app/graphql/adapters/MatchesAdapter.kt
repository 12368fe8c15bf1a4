package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.MapEntry
import app.graphql.mobile.ConversationQuery.OnPossibleMatchContent
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

internal object MatchesAdapter : Adapter<OnPossibleMatchContent> {
  val FIELD_NAMES = listOf("matches", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPossibleMatchContent {
    var matches: List<MapEntry>? = null
    var type: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each list element is read by QuestionAdapter5 as a MapEntry. toJson builds the same
        // wrapper, so reading and writing stay symmetric.
        0 -> matches = Adapters.list(Adapters.obj(QuestionAdapter5, false)).fromJson(reader, customScalarAdapters)
        1 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a response without "matches" or "type" throws
    // NullPointerException here. An empty list is still accepted.
    return OnPossibleMatchContent(
      matches = matches!!,
      type = type!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPossibleMatchContent) {
    writer.name("matches")
    Adapters.list(Adapters.obj(QuestionAdapter5, false)).toJson(writer, customScalarAdapters, value.matches)
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
