/*
 * Maps GetDevicesQuery.GetDevicesCounters to and from JSON. Its single field, swapsCounter, is an
 * optional object that SwapUsageAdapter handles, wrapped in obj() and nullable(). fromJson stores
 * the value when selectName returns 0 and ends the loop on any other result. toJson always emits
 * the swapsCounter key.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SwapsCounterAdapter : Adapter<GetDevicesQuery.GetDevicesCounters> {
    val FIELD_NAMES =
        listOf(
            "swapsCounter",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetDevicesQuery.GetDevicesCounters {
        var swapsCounter: GetDevicesQuery.GetDevicesSwapsCounter? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> swapsCounter = SwapUsageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent or null swapsCounter produces a counters object with swapsCounter set to null,
        // and no error is raised.
        return GetDevicesQuery.GetDevicesCounters(
            swapsCounter = swapsCounter,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetDevicesQuery.GetDevicesCounters,
    ) {
        writer.name("swapsCounter")
        SwapUsageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.swapsCounter)
    }
}
