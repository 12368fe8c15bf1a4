package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.adapter.RelationshipInputAdapter
import app.graphql.mobile.UpdateBookmarkMutation
import json.JsonReader
import json.JsonWriter

object TagInputAdapter: JsonAdapter<UpdateBookmarkMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBookmarkMutation {
        // Always throws; this input can be written but never read back.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBookmarkMutation) {
        writer.name("tag")
        // tag is not wrapped in nullable, so it is written as a required object.
        Adapters.obj(RelationshipInputAdapter, false).toJson(writer, customScalarAdapters, value.tag)
    }
}
