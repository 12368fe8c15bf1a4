package app.graphql.adapters

import app.graphql.mobile.DeleteConversationMutation.DeleteConversationData
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import qu.SingleListHelper

object DeleteConversationAdapter : Adapter<DeleteConversationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConversationData {
    var deleteConversation: Boolean? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The flag stays nullable end to end. A missing key and a JSON null both give
        // deleteConversation = null, not false.
        0 -> deleteConversation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike most adapters in this package, nothing is asserted here.
    return DeleteConversationData(
        deleteConversation = deleteConversation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConversationData) {
    writer.name("deleteConversation")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteConversation)
  }

  val FIELD_NAMES = SingleListHelper.single(
    "deleteConversation"
  )
}
