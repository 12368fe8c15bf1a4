/*
 * Converts the top-level Data of the transform-URL mutation, imported under the alias
 * TransformUrlMutation. Its one optional field, "transformUrl", is handed to
 * AndroidDeeplinkAdapter wrapped in obj(false) and nullable().
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidTransformUrlMutation as TransformUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TransformUrlAdapter: Adapter<TransformUrlMutation.Data> {

    val RESPONSE_KEYS= listOf("transformUrl")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransformUrlMutation.Data {
        var transformUrl: TransformUrlMutation.TransformUrl? = null
        // Reads while the next key is "transformUrl". If the key is absent or null, Data is built
        // with transformUrl = null rather than failing.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            transformUrl = AndroidDeeplinkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return TransformUrlMutation.Data(transformUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransformUrlMutation.Data
    ) {
        writer.name("transformUrl")
        AndroidDeeplinkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.transformUrl)
    }
}
