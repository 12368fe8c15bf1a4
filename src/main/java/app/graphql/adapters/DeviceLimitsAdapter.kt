/*
 * Maps the get-devices query's device policy between JSON and GetDevicesDevicePolicy: three
 * optional integer limits, read in a loop and written back in a fixed order. A limit the response
 * omits or sends as null stays null rather than defaulting to zero, so null and 0 remain distinct
 * values.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.GetDevicesQuery.GetDevicesDevicePolicy
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeviceLimitsAdapter : Adapter<GetDevicesDevicePolicy> {
  /**
   * Each position in this list equals the matching branch number in fromJson: 0 for native mobile,
   * 1 for web, 2 for swaps.
   */
  public val RESPONSE_NAMES: List<String> =
      listOf("maxNativeMobileDevicesAllowed", "maxWebDevicesAllowed", "maxDevicesSwapsAllowed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDevicesDevicePolicy {
    var maxNativeMobileDevicesAllowed: Int? = null
    var maxWebDevicesAllowed: Int? = null
    var maxDevicesSwapsAllowed: Int? = null

    // The loop ends at the first selectName result outside 0 to 2, and a repeated key overwrites
    // the earlier value. For {"maxWebDevicesAllowed":5} the result is web 5 with the other two
    // limits null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> maxNativeMobileDevicesAllowed =
            NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxWebDevicesAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxDevicesSwapsAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetDevicesDevicePolicy(
        maxNativeMobileDevicesAllowed = maxNativeMobileDevicesAllowed,
        maxWebDevicesAllowed = maxWebDevicesAllowed,
        maxDevicesSwapsAllowed = maxDevicesSwapsAllowed
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDevicesDevicePolicy
  ) {
    // Null limits are still written, so the output always has all three keys.
    writer.name("maxNativeMobileDevicesAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxNativeMobileDevicesAllowed)

    writer.name("maxWebDevicesAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxWebDevicesAllowed)

    writer.name("maxDevicesSwapsAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDevicesSwapsAllowed)
  }
}
