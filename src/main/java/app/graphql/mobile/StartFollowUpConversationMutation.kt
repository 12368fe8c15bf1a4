/*
 * Wraps the GraphQL mutation that starts a follow-up conversation from a conversation id, a user
 * question and a question UUID. Apollo calls serializeVariables to write these three properties as
 * variables, sends the document text, and parses the reply through the adapter into
 * StartFollowUpConversationData, whose one field is a non-null String. Equality, hashing and
 * toString are all built from the same three properties, so two mutations with equal arguments are
 * interchangeable.
 */
package app.graphql.mobile

import app.graphql.adapters.ConversationMessageInputAdapter
import app.graphql.adapters.StartFollowUpConversationArgAdapter
import graphql.input.UserQuestionContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class StartFollowUpConversationMutation(
  val conversationId: String,
  val message: UserQuestionContent,
  val questionUuid: String,
) : Mutation<StartFollowUpConversationMutation.StartFollowUpConversationData> {
  companion object {}

  override fun id(): String = "7f4fb296b65646f01f7151aac16a0bea72cffb368cebb187adbcd8b9e0043354"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = "MobileAndroidStartFollowUpConversation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The input adapter gets this whole mutation as its value and writes the three properties
    // itself.
    ConversationMessageInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<StartFollowUpConversationData> = StartFollowUpConversationArgAdapter.obj()

  /**
   * The escaped dollar signs keep the variable names literal in Kotlin, and the Kotlin property
   * questionUuid is bound to the server argument questionUUID.
   */
  override fun document(): String = "mutation MobileAndroidStartFollowUpConversation(\$conversationId: UUID!, \$message: UserQuestionContent!, \$questionUuid: UUID!) { startFollowUpConversation(conversationId: \$conversationId, message: \$message, questionUUID: \$questionUuid) }"

  data class StartFollowUpConversationData(val startFollowUpConversation: String) : Mutation.Data {
    override fun toString(): String = "Data(startFollowUpConversation=" + startFollowUpConversation + ")"
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is StartFollowUpConversationMutation) {
      return false
    }

    // Properties are compared in declaration order, and message uses UserQuestionContent's own
    // equals.
    if (this.conversationId != other.conversationId) {
      return false
    }

    if (this.message != other.message) {
      return false
    }

    if (this.questionUuid != other.questionUuid) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // The result works out to 31²·conversationId + 31·message + questionUuid in Int arithmetic, so
    // it can wrap on overflow; equal arguments still always give equal hashes.
    var result = this.conversationId.hashCode()
    result = 31 * result + this.message.hashCode()
    result = 31 * result + this.questionUuid.hashCode()
    return result
  }

  override fun toString(): String = "MobileAndroidStartFollowUpConversationMutation(conversationId=" +
    conversationId + ", message=" + message + ", questionUuid=" + questionUuid + ")"
}
