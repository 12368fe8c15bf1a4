package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.GetDevicesQuery.GetDevicesDevicePolicy
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Device policy limits; every field is an optional Int.
 */
public object DeviceLimitsAdapter : JsonAdapter<GetDevicesDevicePolicy> {
  public val RESPONSE_NAMES: List<String> =
      listOf("maxNativeMobileDevicesAllowed", "maxWebDevicesAllowed", "maxDevicesSwapsAllowed")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      GetDevicesDevicePolicy {
    var maxNativeMobileDevicesAllowed: Int? = null
    var maxWebDevicesAllowed: Int? = null
    var maxDevicesSwapsAllowed: Int? = null

    // A key absent from the object leaves its limit null; nothing here is required, so there are
    // no !! checks.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> maxNativeMobileDevicesAllowed =
            Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxWebDevicesAllowed = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxDevicesSwapsAllowed = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null limit is passed through as is; no default replaces it.
    return GetDevicesDevicePolicy(
        maxNativeMobileDevicesAllowed = maxNativeMobileDevicesAllowed,
        maxWebDevicesAllowed = maxWebDevicesAllowed,
        maxDevicesSwapsAllowed = maxDevicesSwapsAllowed
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDevicesDevicePolicy
  ) {
    // Fields are written in RESPONSE_NAMES order, the same order as the indices used in fromJson.
    writer.name("maxNativeMobileDevicesAllowed")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxNativeMobileDevicesAllowed)

    writer.name("maxWebDevicesAllowed")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxWebDevicesAllowed)

    writer.name("maxDevicesSwapsAllowed")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maxDevicesSwapsAllowed)
  }
}
