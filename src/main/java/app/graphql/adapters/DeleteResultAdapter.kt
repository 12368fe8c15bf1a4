/*
 * Maps the DeleteConsent mutation result to and from JSON: an optional deleted count and an
 * optional list of errors, each error parsed by ErrorAdapter. The caller begins and ends the
 * surrounding object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.DeleteConsentMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteResultAdapter: Adapter<DeleteConsentMutation.DeleteConsent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConsentMutation.DeleteConsent {
        var deletedCount: Int? = null
        var errors: List<DeleteConsentMutation.DeleteConsentError?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deletedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable allows a null array, list reads its elements, the inner
                // nullable allows null entries, and obj opens each error object. For example,
                // [null, {"code":"X"}] gives [null, DeleteConsentError(code = "X", message =
                // null)].
                1 -> errors = ErrorAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeleteConsentMutation.DeleteConsent(
            deletedCount = deletedCount,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteConsentMutation.DeleteConsent) {
        writer.name("deletedCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.deletedCount)
        writer.name("errors")
        ErrorAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    /**
     * This order fixes the indices 0 and 1 used in fromJson.
     */
    val FIELD_NAMES = listOf("deletedCount", "errors")
}
