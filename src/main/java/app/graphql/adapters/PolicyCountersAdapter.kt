package app.graphql.adapters

import app.graphql.mobile.DevicePolicyQuery.Counters
import app.graphql.mobile.DevicePolicyQuery.DevicePolicy
import app.graphql.mobile.DevicePolicyQuery.Devices
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object PolicyCountersAdapter : Adapter<Devices> {
  val FIELD_NAMES = listOf(
    "devicePolicy",
    "counters",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Devices {
    var devicePolicy: DevicePolicy? = null
    var counters: Counters? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Both nested objects are optional, so a null or absent one leaves that property null.
        // devicePolicy reuses DevicePolicyLimitsAdapter, whose fields are nullable too.
        0 -> devicePolicy = Adapters.nullable(Adapters.obj(DevicePolicyLimitsAdapter, false)).fromJson(reader, customScalarAdapters)
        1 -> counters = Adapters.nullable(Adapters.obj(SwapsCounterAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty object gives Devices with both fields null. Nothing here throws on missing data,
    // unlike SwapUsageAdapter.
    return Devices(
      devicePolicy = devicePolicy,
      counters = counters
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Devices) {
    writer.name("devicePolicy")
    Adapters.nullable(Adapters.obj(DevicePolicyLimitsAdapter, false)).toJson(writer, customScalarAdapters, value.devicePolicy)
    writer.name("counters")
    Adapters.nullable(Adapters.obj(SwapsCounterAdapter2, false)).toJson(writer, customScalarAdapters, value.counters)
  }
}
