/*
 * Maps the counters object of the device policy query to and from JSON. The object wraps one
 * optional swaps counter, which is handled by SwapsAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.DevicePolicyQuery.Counters
import app.graphql.mobile.DevicePolicyQuery.SwapsCounter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SwapsCounterAdapter2: Adapter<Counters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Counters {
        var swapsCounter: SwapsCounter? = null

        // An object with no swapsCounter key and one with a JSON null for it both give Counters
        // with swapsCounter null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> swapsCounter = SwapsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return Counters(
            swapsCounter = swapsCounter
        )
    }

    /**
     * A null swapsCounter is written as "swapsCounter": null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Counters) {
        writer.name("swapsCounter")
        SwapsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.swapsCounter)
    }

    private val FIELD_NAMES = listOf("swapsCounter")
}
