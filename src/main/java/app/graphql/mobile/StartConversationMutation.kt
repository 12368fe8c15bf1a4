/*
 * Describes a GraphQL mutation that starts a conversation from a conversation id and a
 * UserQuestionContent message, and gets back one String. SendMessageInputAdapter writes the
 * variables from this object, and StartConversationAdapter reads the startConversationV2 result
 * into StartConversationData.
 */
package app.graphql.mobile

import app.graphql.adapters.StartConversationAdapter
import app.graphql.adapters.SendMessageInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.UserQuestionContent

data class StartConversationMutation(
  val conversationId: String,
  val message: UserQuestionContent,
) : Mutation<StartConversationMutation.StartConversationData> {
  override fun adapter(): Adapter<StartConversationData> =
      StartConversationAdapter.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SendMessageInputAdapter.writeSendMessageInput(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String =
      "MobileAndroidStartConversationV2Mutation(conversationId=$conversationId, message=$message)"

  companion object {
    const val OPERATION_ID: String =
        "8a5b593721f5d53fdb542c6f390e12e5d5fb2446b97420dcf75cf54b65ab1c5e"

    const val OPERATION_NAME: String = "MobileAndroidStartConversationV2"

    val OPERATION_DOCUMENT: String = "mutation MobileAndroidStartConversationV2(\$conversationId: UUID!, \$message: UserQuestionContent!) { startConversationV2(conversationId: \$conversationId, message: \$message) }"
  }

  /**
   * The result is a non-null String, and the document selects no subfields under
   * startConversationV2.
   */
  data class StartConversationData(
    val startConversationV2: String,
  ) : Mutation.Data {
    override fun toString(): String = "Data(startConversationV2=$startConversationV2)"
  }
}
