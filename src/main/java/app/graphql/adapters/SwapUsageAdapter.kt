/*
 * Converts the GetDevicesSwapsCounter of GetDevicesQuery, a pair of required integers: usedSwaps
 * and leftSwaps. fromJson takes them in whichever order the response lists them, and toJson writes
 * usedSwaps first.
 */
package app.graphql.adapters

import app.graphql.mobile.GetDevicesQuery.GetDevicesSwapsCounter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SwapUsageAdapter : Adapter<GetDevicesSwapsCounter> {
  val FIELD_NAMES = listOf(
    "usedSwaps",
    "leftSwaps",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDevicesSwapsCounter {
    var usedSwaps: Int? = null
    var leftSwaps: Int? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> usedSwaps = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> leftSwaps = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each count is taken as sent, with no check that the two agree, so usedSwaps 2 and leftSwaps
    // 1 produce exactly those values. A missing count makes its !! throw NullPointerException.
    return GetDevicesSwapsCounter(
      usedSwaps = usedSwaps!!,
      leftSwaps = leftSwaps!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDevicesSwapsCounter) {
    writer.name("usedSwaps")
    IntAdapter.toJson(writer, customScalarAdapters, value.usedSwaps)
    writer.name("leftSwaps")
    IntAdapter.toJson(writer, customScalarAdapters, value.leftSwaps)
  }
}
