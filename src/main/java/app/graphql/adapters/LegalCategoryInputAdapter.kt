/*
 * Writes the variables of DeleteConsentMutation as JSON: legalCategory and then version, both
 * required strings. Reading is not supported. fromJson throws IllegalStateException on every call.
 */
package app.graphql.adapters

import app.graphql.mobile.DeleteConsentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LegalCategoryInputAdapter : Adapter<DeleteConsentMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteConsentMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteConsentMutation,
    ) {
        // Only names and values are written here, so the enclosing JSON object must already be
        // open when toJson is called.
        writer.name("legalCategory")
        StringAdapter.toJson(writer, customScalarAdapters, value.legalCategory)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
}
