/*
 * Writes the bookmarks-tag query's three optional filter variables, relationshipTypes, sourceIds
 * and sourceTypes, as named fields, and rejects decoding. Each variable is an Optional, and only
 * Present values are written, so an Absent variable leaves its name out of the JSON entirely.
 */
package app.graphql.adapters

import app.graphql.adapter.AssetTypeAdapter
import app.graphql.mobile.GetBookmarksTagQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SourceFilterAdapter : Adapter<GetBookmarksTagQuery> {
    // Input types are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetBookmarksTagQuery {
        // error() throws IllegalStateException, so this adapter serves only toJson.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBookmarksTagQuery
    ) {
        // This check separates a variable that is not sent from one sent as null. Absent omits the
        // key, while Present(null) writes "relationshipTypes": null through the nullable() layer.
        if (value.relationshipTypes is Optional.Present) {
            writer.name("relationshipTypes")
            // present() unwraps Optional.Present before nullable() and list() write the value; for
            // example, Present(listOf("x")) becomes ["x"].
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.relationshipTypes)
        }
        if (value.sourceIds is Optional.Present) {
            writer.name("sourceIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sourceIds)
        }
        // The three checks are independent, so any combination of filters can be sent; with all
        // three Absent, toJson writes nothing.
        if (value.sourceTypes is Optional.Present) {
            writer.name("sourceTypes")
            // sourceTypes go through AssetTypeAdapter, unlike the two plain string lists
            // above.
            AssetTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sourceTypes)
        }
    }
}
