/*
 * Wraps the GraphQL device-management calls: registering a device, listing activated devices,
 * reading device policy and swap counters, and swapping which device is active. Each method runs
 * one Apollo query or mutation and maps the generated GraphQL types onto the app's device model
 * types. The id of the running device is read once at construction, and getDevices uses it to mark
 * the current device and decide swappability. After a successful swap, swapDevice calls
 * getDevices, so the caller receives the refreshed list.
 */
package app.device.mfa

import android.content.Context
import app.graphql.mobile.MobileAndroidAddDeviceMutation as AddMobileDeviceMutation
import app.graphql.mobile.DevicePolicyQuery
import app.graphql.mobile.GetDevicesQuery
import operations.MobileAndroidRegisterDeviceV2Mutation as RegisterDeviceV2Mutation
import app.graphql.mobile.SwapDeviceMutation
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.pelnenix.contentaccess.api.devicemanagment.model.Device
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceAttribute
import com.pelnenix.contentaccess.api.devicemanagment.model.DeviceType
import com.pelnenix.contentaccess.api.devicemanagment.model.Geolocation
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesCounters
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesCounters.SwapsCounters
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesPolicy
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesPolicyResponse
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse
import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesState
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.utils.convertDate
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import devices.MyDevicesResult
import graphql.input.AddMobileDeviceInput
import graphql.input.ContentReviewState
import graphql.input.DeviceAttribute as GraphqlDeviceAttribute
import graphql.input.QuestionType
import graphql.input.ReviewSource
import graphql.input.SwapDevicesActivationStateInput
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
public class MyDevicesAPI @Inject constructor(private val apolloClient: ApolloClient, context: Context, deviceIdProvider: DeviceIdProvider) {

    /**
     * The id of the device running the app, fetched once when the singleton is built and compared
     * against each device that getDevices returns.
     */
    private val deviceId = deviceIdProvider.getDeviceId(context)

    /**
     * Inside this method the parameter deviceId shadows the field of the same name, so both
     * mutations send the caller's id rather than the provider's.
     */
    public suspend fun addDevice(
        deviceId: String,
        friendlyDeviceName: String,
        deviceAttribute: DeviceAttribute,
        deviceMetadata: Map<String, String>,
    ): DeviceRegistrationResult {
        // This is an exhaustive when expression with no else branch, so it compiles only while
        // these four constants cover every app attribute.
        val apiDeviceAttribute = when (deviceAttribute) {
            DeviceAttribute.TABLET -> GraphqlDeviceAttribute.TABLET
            DeviceAttribute.PHONE -> GraphqlDeviceAttribute.PHONE
            DeviceAttribute.LAPTOP -> GraphqlDeviceAttribute.LAPTOP
            DeviceAttribute.PC -> GraphqlDeviceAttribute.PC
        }
        // The map entries become a JSON object. An empty map still gives a non-null object, so
        // presentIfNotNull always marks the metadata as present.
        val metadata = JSONObject(deviceMetadata)
        val input =
            AddMobileDeviceInput(
                deviceId = deviceId,
                friendlyDeviceName = friendlyDeviceName,
                deviceAttribute = apiDeviceAttribute,
                deviceMetadata = Optional.presentIfNotNull(metadata),
                deviceType = ContentReviewState.ANDROID,
            )
        // The error scan below runs on every result, but the branches check data first. A response
        // that carries data is therefore a success even if it also lists a
        // DEVICE_ALREADY_REGISTERED error.
        val result = apolloClient.executeMutation(AddMobileDeviceMutation(input)).execute()

        //Always a failure unless it's "Device already registered"
        val error = result.errors?.firstOrNull { it.extensions?.get("code") == "DEVICE_ALREADY_REGISTERED" }

        if (result.data != null) {
            //Register the device through the v2 mutation as well; its result is ignored
            apolloClient.executeMutation(RegisterDeviceV2Mutation(deviceId)).execute()
            return DeviceRegistrationResult.Success
        } else if (error != null) {
            return DeviceRegistrationResult.AlreadyRegistered
        } else {
            return DeviceRegistrationResult.Failure(
                APIError("No addDevice data, errors: [${result.errors}]"),
            )
        }
    }

    /**
     * NetworkFirst tries the server before the normalized cache, so the list reflects the latest
     * activation states whenever the network is reachable.
     */
    public suspend fun getDevices(): MyDevicesResponse {
        val result =
            apolloClient.executeQuery(
                GetDevicesQuery(
                    deviceCategory = Optional.presentIfNotNull(ReviewSource.NATIVE),
                ),
                fetchPolicy = FetchPolicy.NetworkFirst,
            ).execute()

        val devicesData = result.data?.devices
        val apiDevicePolicy = devicesData?.devicePolicy
        val swapsCounter = devicesData?.counters?.swapsCounter
        // Null entries are dropped and only ACTIVATED devices are kept. If there is no data at
        // all, this stays null and the result becomes an empty list.
        val activatedDevices = devicesData?.devices?.filterNotNull()?.filter { it.activationState == QuestionType.ACTIVATED }
        val isCurrentDeviceActivated = activatedDevices?.any { it.deviceId == deviceId } ?: false
        // A missing counter counts as zero left. leftSwaps 2 gives false, while 0 or null gives
        // true, which blocks swapping for every listed device.
        val maxTimesSwappableReached = (swapsCounter?.leftSwaps ?: 0) <= 0
        val devices = activatedDevices
            ?.map {
                val apiDevice = it
                val apiLastSeenGeolocation = apiDevice.lastSeenGeolocation
                // A device is offered for swap only if the server marks it swappable, this device
                // is not already activated, and swaps remain. For example, swappable true, current
                // device inactive and leftSwaps 1 gives true; leftSwaps 0 gives false.
                Device(
                    swappable = (apiDevice.swappable ?: false) && !isCurrentDeviceActivated && !maxTimesSwappableReached,
                    deviceId = apiDevice.deviceId,
                    deviceFriendlyName = apiDevice.deviceFriendlyName,
                    lastSeenGeolocation = Geolocation(
                        apiLastSeenGeolocation?.city ?: "",
                        apiLastSeenGeolocation?.countryName ?: "",
                    ),
                    lastSeenTime = apiDevice.lastSeenTime.convertDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yy • hh:mm a"),
                    deviceAttribute = when (apiDevice.deviceAttribute) {
                        GraphqlDeviceAttribute.PC -> DeviceAttribute.PC
                        GraphqlDeviceAttribute.TABLET -> DeviceAttribute.TABLET
                        GraphqlDeviceAttribute.LAPTOP -> DeviceAttribute.LAPTOP
                        // A missing attribute, or any value not matched above, is shown as a
                        // phone.
                        GraphqlDeviceAttribute.PHONE, null -> DeviceAttribute.PHONE
                        else -> DeviceAttribute.PHONE
                    },
                    deviceType = when (apiDevice.deviceType) {
                        // Only WEB maps to the web type; ANDROID and every other value count as
                        // native.
                        ContentReviewState.WEB -> DeviceType.WEB
                        else -> DeviceType.NATIVE
                    },
                    currentDevice = apiDevice.deviceId == deviceId,
                )
            }
            ?: emptyList()

        // The policy limits and swap counters pass through as nullable values. The activated count
        // comes from the server and falls back to 0; it is not derived from the size of the
        // filtered list.
        return MyDevicesResponse(
            devicePolicy = MyDevicesPolicy(
                apiDevicePolicy?.maxNativeMobileDevicesAllowed,
                apiDevicePolicy?.maxWebDevicesAllowed,
                apiDevicePolicy?.maxDevicesSwapsAllowed,
            ),
            userDevicesState = MyDevicesState(devicesData?.userDevicesState?.activatedDevicesCount ?: 0),
            devices = devices,
            counters = MyDevicesCounters(
                swapsCounter = SwapsCounters(swapsCounter?.usedSwaps, swapsCounter?.leftSwaps),
            ),
        )
    }

    /**
     * Uses the same policy and counter mapping as getDevices but without the device list, so
     * callers can check limits cheaply.
     */
    public suspend fun getDevicesPolicy(): MyDevicesPolicyResponse {
        val result = apolloClient.executeQuery(DevicePolicyQuery(), fetchPolicy = FetchPolicy.NetworkFirst).execute()
        val devicesData = result.data?.devices
        val apiDevicePolicy = devicesData?.devicePolicy
        val swapsCounter = devicesData?.counters?.swapsCounter
        return MyDevicesPolicyResponse(
            devicePolicy = MyDevicesPolicy(
                apiDevicePolicy?.maxNativeMobileDevicesAllowed,
                apiDevicePolicy?.maxWebDevicesAllowed,
                apiDevicePolicy?.maxDevicesSwapsAllowed,
            ),
            counters = MyDevicesCounters(swapsCounter = SwapsCounters(swapsCounter?.usedSwaps, swapsCounter?.leftSwaps)),
        )
    }

    public suspend fun swapDevice(deviceToDeactivate: String, deviceToActivate: String): MyDevicesResult {
        val input =
            SwapDevicesActivationStateInput(
                deviceIdToDeactivate = deviceToDeactivate,
                deviceIdToActivate = deviceToActivate,
            )

        val result = apolloClient.executeMutation(SwapDeviceMutation(input)).execute()

        //Always a failure unless it's "mfa required"
        val error = result.errors?.firstOrNull { it.extensions?.get("code") == "MFA_REQUIRED" }
        // On success a second round trip through getDevices runs, so the returned list carries the
        // updated swap counters and swappable flags. MFA_REQUIRED is considered only when data is
        // null.
        return if (result.data != null) {
            MyDevicesResult.Success(getDevices())
        } else if (error != null) {
            MyDevicesResult.MfaRequired
        } else {
            MyDevicesResult.Failure(
                APIError("No swapDevice data, errors: [${result.errors}]"),
            )
        }
    }
}
