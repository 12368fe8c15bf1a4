/*
 * Describes one GraphQL mutation that sends an EditQuestionInput and gets back a single Boolean
 * field named editQuestion. Apollo calls serializeVariables to write the variables, sends the
 * document or its id under OPERATION_NAME, and reads the response through adapter() into
 * EditQuestionData.
 */
package app.graphql.mobile

import app.graphql.adapters.EditQuestionAdapter
import app.graphql.adapters.InputWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.EditQuestionInput

data class EditQuestionMutation(
  val input: EditQuestionInput,
) : Mutation<EditQuestionMutation.EditQuestionData> {
  /**
   * obj(false) wraps the field adapter so the response object is read straight from the JSON
   * stream without being buffered first.
   */
  override fun adapter(): Adapter<EditQuestionData> =
      EditQuestionAdapter.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Passes the whole mutation to InputWrapperAdapter, so the variable layout comes from that
   * adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = InputWrapperAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = OPERATION_ID
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "MobileAndroidEditQuestionMutation(input=$input)"

  companion object {
    const val OPERATION_ID: String =
        "094913a4daa9bb3f5a691a5f12e034e3e640d5ea86a600a56bc1b8089d5797ba"

    const val OPERATION_NAME: String = "MobileAndroidEditQuestion"

    val OPERATION_DOCUMENT: String = "mutation MobileAndroidEditQuestion(\$input: EditQuestionInput!) { editQuestion(input: \$input) }"
  }

  /**
   * Holds the mutation's only result field; the document selects nothing below editQuestion, so it
   * arrives as a plain scalar.
   */
  data class EditQuestionData(
    val editQuestion: Boolean,
  ) : Mutation.Data {
    override fun toString(): String = "Data(editQuestion=$editQuestion)"
  }
}
