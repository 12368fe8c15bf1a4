/*
 * Describes one GraphQL mutation that submits a user content review and returns a single Boolean.
 * The runtime writes the required input object through serializeVariables and reads
 * storeUserContentReviewV2 through adapter(). There is no nested selection, so Data is the whole
 * result.
 */
package app.graphql.mobile

import app.graphql.adapters.StoreReviewAdapter
import app.graphql.adapters.StoreUserContentReviewInputAdapter
import graphql.input.StoreUserContentReviewInput
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * The input is declared non-null (StoreUserContentReviewInput!), so unlike optional variables it
 * has no Optional wrapper or default and must be given when the mutation is built.
 */
@Suppress(names = ["NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RemoveExplicitTypeArguments", "RedundantExplicitType", "CanBeVal", "RedundantSuppression", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY"])
public data class StoreUserContentReviewMutation(
  public val storeUserContentReviewInput: StoreUserContentReviewInput,
) : Mutation<StoreUserContentReviewMutation.Data> {

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID
  /**
   * Root of the response tree: a field named data typed as the Mutation root object.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  // Writes the operation variables.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StoreUserContentReviewInputAdapter.write(writer, customScalarAdapters, this)
  }

  // Adapter that reads the response data.
  public override fun adapter(): Adapter<Data> = StoreReviewAdapter.obj(false)

  public override fun toString(): String =
      "MobileAndroidStoreUserContentReviewMutation(storeUserContentReviewInput=$storeUserContentReviewInput)"

  /**
   * The field is a scalar in the document with no selection set, so the reply is just this
   * non-null flag.
   */
  public data class Data(
    public val storeUserContentReviewV2: Boolean,
  ) : Mutation.Data

  public companion object {
    public val OPERATION_DOCUMENT: String =
        "mutation MobileAndroidStoreUserContentReviewMutation(${'$'}storeUserContentReviewInput: StoreUserContentReviewInput!) { storeUserContentReviewV2(storeUserContentReviewInput: ${'$'}storeUserContentReviewInput) }"

    public val OPERATION_ID: String = "7d7357dbed2892ba8aec26762454611c83afc470bd81ac3da9ddc8fdb24c9ef1"

    public val OPERATION_NAME: String = "MobileAndroidStoreUserContentReviewMutation"
  }
}
