/*
 * Maps the me object of the conversations info query to and from Me. It holds a required uuid and
 * an optional myConversations page. MeAdapter2 uses this adapter, wrapped with obj and nullable,
 * for its me field.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationsInfoQuery.Me
import app.graphql.mobile.ConversationsInfoQuery.MyConversations
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserConversationsAdapter : Adapter<Me> {
  /**
   * selectName returns these positions: 0 for uuid and 1 for myConversations. The when branches
   * depend on this order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("uuid", "myConversations")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    var _uuid: String? = null
    var _myConversations: MyConversations? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        // ConversationPageAdapter reads the nested page, and nullable() turns a JSON null into
        // null.
        1 -> _myConversations = ConversationPageAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // uuid is required, so !! throws NullPointerException if it was missing. A missing
    // myConversations just leaves null.
    return Me(
      uuid = _uuid!!,
      myConversations = _myConversations
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Me,
  ) {
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    // Both keys are always written, with myConversations as JSON null when it is absent.
    writer.name("myConversations")
    ConversationPageAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.myConversations)
  }
}
