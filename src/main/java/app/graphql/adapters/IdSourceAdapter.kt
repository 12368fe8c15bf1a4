package app.graphql.adapters

import app.graphql.mobile.ConversationQuery

object IdSourceAdapter : l8.b_2<ConversationQuery.PromptMetadata1> {
  val fieldNames = listOf("id", "source")

  override fun fromJson(reader: p8.f_2, customScalarAdapters: l8.q_2): ConversationQuery.PromptMetadata1 {
    var id: String? = null
    var source: String? = null
    while (true) {
      when (reader.I0(fieldNames)) {
        0 -> id = l8.d_2.a.fromJson(reader, customScalarAdapters)
        1 -> source = l8.d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if id or source never appeared in the input, `!!` throws
    // NullPointerException instead of building a partial object.
    return ConversationQuery.PromptMetadata1(id!!, source!!)
  }

  override fun toJson(
    writer: p8.g_2,
    customScalarAdapters: l8.q_2,
    value: ConversationQuery.PromptMetadata1,
  ) {
    writer.c0("id")
    l8.d_2.a.toJson(
      writer,
      customScalarAdapters, value.id
    )

    writer.c0("source")
    l8.d_2.a.toJson(
      writer,
      customScalarAdapters, value.source
    )
  }
}
