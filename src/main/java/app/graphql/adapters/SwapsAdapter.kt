/*
 * Converts the swaps counter of the device policy query between JSON and SwapsCounter. fromJson
 * takes usedSwaps and leftSwaps in either order and requires both. toJson writes usedSwaps first,
 * then leftSwaps.
 */
package app.graphql.adapters

import app.graphql.mobile.DevicePolicyQuery.SwapsCounter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The device policy query's swapsCounter { usedSwaps leftSwaps }, read as SwapUsageAdapter reads the devices query's. */
internal object SwapsAdapter : Adapter<SwapsCounter> {
    /**
     * Index 0 is usedSwaps and index 1 is leftSwaps, matching the when branches below.
     */
    private val FIELD_NAMES = listOf("usedSwaps", "leftSwaps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwapsCounter {
        var usedSwaps: Int? = null
        var leftSwaps: Int? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> usedSwaps = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> leftSwaps = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With a reply of {"usedSwaps": 1}, leftSwaps is still null and the !! throws
        // NullPointerException. Both counts are plain Ints, with no range check.
        return SwapsCounter(usedSwaps = usedSwaps!!, leftSwaps = leftSwaps!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwapsCounter) {
        writer.name("usedSwaps")
        IntAdapter.toJson(writer, customScalarAdapters, value.usedSwaps)
        writer.name("leftSwaps")
        IntAdapter.toJson(writer, customScalarAdapters, value.leftSwaps)
    }
}
