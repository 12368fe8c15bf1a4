/*
 * Reads and writes the data root of the conversations info query. Its only field, me, is delegated
 * to UserConversationsAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery.Data as ConversationsInfoData
import app.graphql.mobile.ConversationsInfoQuery.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MeAdapter2 : Adapter<ConversationsInfoData> {
  public val RESPONSE_NAMES: List<String> = listOf("me")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationsInfoData {
    var _me: Me? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() passes a JSON null for me through as null instead of handing it to
        // UserConversationsAdapter. obj(false) handles the object's braces.
        0 -> _me = UserConversationsAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A missing me key also yields null, so absence and an explicit null cannot be told apart.
    return ConversationsInfoData(
      me = _me
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationsInfoData,
  ) {
    writer.name("me")
    // A null me is written as the key followed by JSON null, so the key is always present in the
    // output.
    UserConversationsAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.me)
  }
}
