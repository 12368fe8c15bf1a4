package app.graphql.adapters

import app.graphql.mobile.DeleteConversationMutation.DeleteConversationData
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.SingleListHelper

object DeleteConversationAdapter : JsonAdapter<DeleteConversationData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConversationData {
    var deleteConversation: Boolean? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The flag stays nullable end to end. A missing key and a JSON null both give
        // deleteConversation = null, not false.
        0 -> deleteConversation = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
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
    Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.deleteConversation)
  }

  val FIELD_NAMES = SingleListHelper.single(
    "deleteConversation"
  )
}
