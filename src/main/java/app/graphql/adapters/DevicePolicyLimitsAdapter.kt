/*
 * Maps the devicePolicy object of DevicePolicyQuery to and from JSON as three optional integer
 * limits. PolicyCountersAdapter reaches it through obj(false).nullable(). That wrapper opens and
 * closes the JSON object and handles a null policy, while this adapter handles only the fields
 * inside.
 */
package app.graphql.adapters

import app.graphql.mobile.DevicePolicyQuery.DevicePolicy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DevicePolicyLimitsAdapter : Adapter<DevicePolicy> {
  /**
   * Each name's position is the index selectName returns and the when branches match on, so
   * reordering this list means renumbering the branches.
   */
  val FIELD_NAMES = listOf(
    "maxDevicesSwapsAllowed",
    "maxNativeMobileDevicesAllowed",
    "maxWebDevicesAllowed",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): DevicePolicy {
    var maxDevicesSwapsAllowed: Int? = null
    var maxNativeMobileDevicesAllowed: Int? = null
    var maxWebDevicesAllowed: Int? = null

    // Each selected field fills one variable, and any result other than 0, 1 or 2 ends the loop. A
    // field that never appears stays null, which DevicePolicy accepts: a response holding only
    // maxWebDevicesAllowed: 3 yields a policy whose other two limits are null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> maxDevicesSwapsAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxNativeMobileDevicesAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxWebDevicesAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DevicePolicy(
      maxDevicesSwapsAllowed = maxDevicesSwapsAllowed,
      maxNativeMobileDevicesAllowed = maxNativeMobileDevicesAllowed,
      maxWebDevicesAllowed = maxWebDevicesAllowed,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DevicePolicy,
  ) {
    // A null limit is written as an explicit JSON null rather than left out, so all three names
    // appear in the output.
    writer.name("maxDevicesSwapsAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxDevicesSwapsAllowed)

    writer.name("maxNativeMobileDevicesAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxNativeMobileDevicesAllowed)

    writer.name("maxWebDevicesAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxWebDevicesAllowed)
  }
}
