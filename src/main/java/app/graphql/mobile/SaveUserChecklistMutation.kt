/*
 * Describes a GraphQL mutation that saves a user checklist from a UserChecklistInput object for an
 * Apollo client. Apollo takes the document, id and name from it, writes the input through
 * serializeVariables, and decodes the reply with the adapter into Data, which holds a single
 * non-null Boolean. Equality and hashing depend on UserChecklistInput's own equals and hashCode.
 */
package app.graphql.mobile

import app.graphql.adapters.SaveUserChecklistAdapter
import app.graphql.adapters.UserChecklistInputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.UserChecklistInput

class SaveUserChecklistMutation(
    val userChecklistInput: UserChecklistInput
) : Mutation<SaveUserChecklistMutation.Data> {
    /**
     * The whole input object is sent as one variable of type UserChecklistInput!.
     */
    override fun document() =
            "mutation MobileAndroidSaveUserChecklist(\$userChecklistInput: UserChecklistInput!) { saveUserChecklist(userChecklistInput: \$userChecklistInput) }"

    override fun id() = "c3adec1e1e2ff0c7b6c68a78ecc8bab0e59f1a2404b573ac771a07af55440edd"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name() = "MobileAndroidSaveUserChecklist"

    /**
     * obj(false) wraps the adapter so the reply is read without buffering.
     */
    override fun adapter() = SaveUserChecklistAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The operation itself is passed to the adapter, which writes the input variable.
        UserChecklistInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Unlike the delete mutations' results, this flag is declared non-null.
     */
    data class Data(
        val saveUserChecklist: Boolean
    ) : Mutation.Data

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveUserChecklistMutation) return false
        // Compares inputs with UserChecklistInput.equals, so two separate but equal inputs count
        // as the same operation.
        if (userChecklistInput != other.userChecklistInput) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userChecklistInput.hashCode()
        return result
    }

    override fun toString(): String =
            "MobileAndroidSaveUserChecklistMutation(userChecklistInput=$userChecklistInput)"
}
