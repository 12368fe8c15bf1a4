/*
 * Converts the Devices object of DevicePolicyQuery, which nests two optional objects:
 * devicePolicy, handled by DevicePolicyLimitsAdapter, and counters, handled by
 * SwapsCounterAdapter2. Each nested adapter is wrapped in obj(false), which opens and closes that
 * object's braces, and then in nullable(). A JSON null for either field therefore reads as null,
 * and a null value writes as JSON null.
 */
package app.graphql.adapters

import app.graphql.mobile.DevicePolicyQuery.Counters
import app.graphql.mobile.DevicePolicyQuery.DevicePolicy
import app.graphql.mobile.DevicePolicyQuery.Devices
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
        0 -> devicePolicy = DevicePolicyLimitsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> counters = SwapsCounterAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no !! here, so a response that omits either field still yields a Devices value with
    // that field null.
    return Devices(
      devicePolicy = devicePolicy,
      counters = counters
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Devices) {
    writer.name("devicePolicy")
    DevicePolicyLimitsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.devicePolicy)
    writer.name("counters")
    SwapsCounterAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.counters)
  }
}
