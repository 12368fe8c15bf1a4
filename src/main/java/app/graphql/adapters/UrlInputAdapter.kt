/*
 * Serializes the url variable of the mutation imported here as TransformUrlMutation. It only
 * writes, and toJson forwards to write.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidTransformUrlMutation as TransformUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.HostUrlInputAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlInputAdapter: Adapter<TransformUrlMutation> {

    /**
     * Variables are never parsed from a response, so reading throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransformUrlMutation {
        throw IllegalStateException("Input type used in output position")
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransformUrlMutation) {
        val optionalUrl = value.url
        // Only a Optional.Present value emits "url". Any other value leaves the field out entirely.
        if (optionalUrl is Optional.Present) {
            writer.name("url")
            // present() unwraps the Optional, and obj(false) writes the value as a nested object
            // through HostUrlInputAdapter.
            HostUrlInputAdapter.obj(false).present().toJson(writer, customScalarAdapters, optionalUrl)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransformUrlMutation) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

}
