/*
 * Serializes the tag variable of UpdateBookmarkMutation as a nested object through
 * RelationshipInputAdapter; reading it back is refused.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.RelationshipInputAdapter
import app.graphql.mobile.UpdateBookmarkMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagInputAdapter: Adapter<UpdateBookmarkMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBookmarkMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBookmarkMutation) {
        writer.name("tag")
        // obj wraps the nested adapter in begin and end object calls. There is no nullable
        // wrapper, so the value is passed straight to it.
        RelationshipInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.tag)
    }
}
