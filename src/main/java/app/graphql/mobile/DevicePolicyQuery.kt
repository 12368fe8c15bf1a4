/*
 * Describes a GraphQL query without variables that fetches the device policy limits and the swap
 * counters. Apollo takes the document, id and name from it, writes nothing for variables, and
 * decodes the reply through the adapter into Data, then Devices, then the policy and counter
 * types. Every field below Devices may be null except the two swap counts.
 */
package app.graphql.mobile

import app.graphql.adapters.DevicesAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class DevicePolicyQuery : Query<DevicePolicyQuery.Data> {
    override fun document() =
            "query MobileAndroidDevicePolicy { devices { devicePolicy { maxDevicesSwapsAllowed maxNativeMobileDevicesAllowed maxWebDevicesAllowed } counters { swapsCounter { usedSwaps leftSwaps } } } }"

    override fun id() = "17cd8940a3093903654f49947b7b1c7d1b3ef737fd31e570b8f9c3c4b84f1850"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name() = "MobileAndroidDevicePolicy"

    override fun adapter() = DevicesAdapter2.obj(false)

    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == DevicePolicyQuery::class.java

    /**
     * The hash comes from the class object, so every instance gets the same value, in step with
     * equals.
     */
    override fun hashCode(): Int = DevicePolicyQuery::class.hashCode()

    data class Data(
        val devices: Devices
    ) : Query.Data

    /**
     * The policy and the counters may each be absent.
     */
    data class Devices(
        val devicePolicy: DevicePolicy?,
        val counters: Counters?
    )

    data class DevicePolicy(
        val maxDevicesSwapsAllowed: Int?,
        val maxNativeMobileDevicesAllowed: Int?,
        val maxWebDevicesAllowed: Int?
    )

    data class Counters(
        val swapsCounter: SwapsCounter?
    )

    /**
     * Declared non-null, unlike the policy limits, even though the enclosing swapsCounter may be
     * null.
     */
    data class SwapsCounter(
        val usedSwaps: Int,
        val leftSwaps: Int
    )

    companion object
}
