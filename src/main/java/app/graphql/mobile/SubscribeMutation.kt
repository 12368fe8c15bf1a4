/*
 * Describes one GraphQL mutation that subscribes to a conversation and returns an event name,
 * conversation and message ids, a name and two pusher settings. The optional conversationId goes
 * out through serializeVariables, and adapter() parses the single subscribe object into Data.
 */
package app.graphql.mobile

import app.graphql.adapters.ConversationIdInputAdapter2
import app.graphql.adapters.SubscribeAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * conversationId is optional in the document (UUID without !), so it defaults to Optional.Absent. When
 * set, the Kotlin String is sent for a UUID variable.
 */
@Suppress(names = ["NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveExplicitTypeArguments", "RedundantExplicitType", "CanBeVal", "RedundantSuppression", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY"])
public data class SubscribeMutation(
  public val conversationId: Optional<String?> = Optional.Absent,
) : Mutation<SubscribeMutation.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // conversationId is an Optional<String?>, so it can be Absent, Present(null) or Present with a
    // value, and the adapter gets whichever case is set through this object.
    ConversationIdInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  public override fun adapter(): Adapter<Data> = SubscribeAdapter.obj(false)

  public override fun toString(): String =
      "MobileAndroidSubscribeMutation(conversationId=$conversationId)"

  public data class Data(
    public val subscribe: Subscribe,
  ) : Mutation.Data

  /**
   * Every field is non-null except messageId, so a reply may lack a message id while still
   * carrying the other five values.
   */
  public data class Subscribe(
    public val eventName: String,
    public val conversationId: String,
    public val messageId: String?,
    public val name: String,
    public val pusherAPIKey: String,
    public val pusherCluster: String,
  )

  public companion object {
    /**
     * The returned conversationId is non-null even though the variable may be left out, so callers
     * can always read an id from the reply.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation MobileAndroidSubscribe(${'$'}conversationId: UUID) { subscribe(conversationId: ${'$'}conversationId) { eventName conversationId messageId name pusherAPIKey pusherCluster } }"

    public val OPERATION_ID: String = "9d3c6efba3949f815da02ff59dd1f161205ec990c80173005ecba2ab9c4080bc"

    public val OPERATION_NAME: String = "MobileAndroidSubscribe"
  }
}
