/*
 * Serializes the variables of a search query into JSON and refuses to deserialize them. toJson
 * delegates to writeQueryInput, which checks each of the seven Optional variables in a fixed
 * order. It writes a key only for those that are Optional.Present and leaves the others out
 * entirely. fromJson always throws IllegalStateException, so this adapter cannot read a value.
 */
package app.graphql.adapters

import app.graphql.adapter.PaginationInputAdapter
import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object QueryInputAdapter : Adapter<MobileAndroidSearchQuery> {
    /**
     * A variable is written only when it is a Optional.Present. Any other value leaves out both key and
     * value, rather than writing null.
     */
    fun writeQueryInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidSearchQuery
    ) {
        // Example: profile = Optional.Present(null) passes this check and writes "profile": null,
        // while Optional.Absent writes nothing. The output can therefore tell a variable sent as
        // null apart from one not sent at all.
        val optional = value.profile
        if (optional is Optional.Present) {
            writer.name("profile")
            // present() unwraps the Present value before handing it to NullableStringAdapter, so
            // the payload is written and not the Optional wrapper.
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, optional)
        }
        val optional2 = value.query
        if (optional2 is Optional.Present) {
            writer.name("query")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, optional2)
        }
        val optional3 = value.page
        if (optional3 is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, optional3)
        }
        val optional4 = value.contentType
        if (optional4 is Optional.Present) {
            writer.name("contentType")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, optional4)
        }
        val optional5 = value.skipIntent
        if (optional5 is Optional.Present) {
            writer.name("skipIntent")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, optional5)
        }
        val optional6 = value.contentTypesLimit
        if (optional6 is Optional.Present) {
            writer.name("contentTypesLimit")
            // The chain writes a list that may be null, whose elements are nullable
            // PaginationInputAdapter values, each wrapped by obj(false) in its own JSON object.
            PaginationInputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, optional6)
        }
        val optional7 = value.showShow
        if (optional7 is Optional.Present) {
            writer.name("showShow")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, optional7)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MobileAndroidSearchQuery {
        // Reading is not supported: every call throws at once, before anything is taken from the
        // reader.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MobileAndroidSearchQuery
    ) {
        writeQueryInput(writer, customScalarAdapters, value)
    }
}
