/*
 * Describes a single GraphQL mutation for Apollo that removes a consent identified by a legal
 * category and a version. Apollo reads the document text, id and name from it, calls
 * serializeVariables to write the two variables, and parses the response through the adapter into
 * DeleteConsentData. Equality and hashing use only the two constructor values.
 */
package app.graphql.mobile

import app.graphql.adapters.DeleteConsentAdapter
import app.graphql.adapters.LegalCategoryInputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class DeleteConsentMutation(
    val legalCategory: String,
    val version: String
) : Mutation<DeleteConsentMutation.DeleteConsentData> {
    override fun document() =
            "mutation MobileAndroidDeleteConsent(\$legalCategory: String!, \$version: String!) { deleteConsent(legalCategory: \$legalCategory, version: \$version) { deletedCount errors { code message } } }"

    /**
     * Fixed operation identifier, returned unchanged alongside the document text.
     */
    override fun id() = "a8cd1afc284cedb41ef6787259cedef45a7e8681a2d62c4773bdb0189d1e702d"
    /**
     * Root Apollo starts from: a field named data whose type is the Mutation object.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name() = "MobileAndroidDeleteConsent"

    /**
     * The adapter is wrapped with obj(false), so the response object is read without buffering.
     */
    override fun adapter() = DeleteConsentAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing is handed to an adapter that receives the whole operation, not the two strings
        // one by one.
        LegalCategoryInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class DeleteConsentData(
        val deleteConsent: DeleteConsent
    ) : Mutation.Data

    /**
     * Both fields are nullable, and the errors list may itself hold null entries.
     */
    data class DeleteConsent(
        val deletedCount: Int?,
        val errors: List<DeleteConsentError?>?
    )

    data class DeleteConsentError(
        val code: String?,
        val message: String?
    )

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteConsentMutation) return false
        if (legalCategory != other.legalCategory) return false
        if (version != other.version) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * hash(legalCategory) + hash(version), matching the fields
        // equals compares.
        var result = legalCategory.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun toString(): String =
            "MobileAndroidDeleteConsentMutation(legalCategory=$legalCategory, version=$version)"
}
