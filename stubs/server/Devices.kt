package server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The GraphQL API's device management, for [StudyServer]: the devices each account registered (by e-mail), which of them
 * are activated, and the swaps it made, under one device policy (at most [maxNativeDevices] activated app devices and
 * [maxSwaps] swaps). A device registered past the limit stays deactivated until a swap activates it in place of another.
 */
class Devices(
    @Volatile var maxNativeDevices: Int = 3,
    @Volatile var maxWebDevices: Int = 3,
    @Volatile var maxSwaps: Int = 2,
) {
    /** A registered device; [type] is ANDROID, IOS or WEB, [attribute] PHONE, TABLET, LAPTOP or PC. */
    data class Device(val deviceId: String, val friendlyName: String, val attribute: String, val type: String,
        @Volatile var activated: Boolean, @Volatile var lastSeenTime: String, val city: String?, val countryName: String?)

    private class Holder(val devices: MutableList<Device> = CopyOnWriteArrayList(), @Volatile var usedSwaps: Int = 0)

    private val holders = ConcurrentHashMap<String, Holder>()

    private fun of(email: String) = holders.getOrPut(email) { Holder() }

    /** The devices [email]'s account registered, in the order it registered them. */
    fun devices(email: String): List<Device> = of(email).devices.toList()

    /** Registers [device] for [email]'s account, as the app or the web site does; activated while the policy allows. */
    fun register(email: String, device: Device): Device {
        val holder = of(email)
        val limit = if (device.type == WEB) maxWebDevices else maxNativeDevices
        device.activated = holder.devices.count { it.activated && (it.type == WEB) == (device.type == WEB) } < limit
        holder.devices += device
        return device
    }

    fun answer(operation: String, variables: JsonObject, email: String, place: StudyServer.Place): Any? {
        val holder = of(email)
        fun find(id: String?) = holder.devices.firstOrNull { it.deviceId == id }
        return when (operation) {
            "MobileAndroidAddDevice" -> {
                val input = variables.getAsJsonObject("input")
                find(input.get("deviceId").asString)?.let {
                    it.lastSeenTime = now()
                    throw StudyServer.GraphQlError("Device already registered", "DEVICE_ALREADY_REGISTERED")
                }
                register(email, Device(input.get("deviceId").asString, input.get("friendlyDeviceName").asString,
                    input.get("deviceAttribute").asString, input.get("deviceType").asString, false, now(), place.city, place.countryName))
                mapOf("addMobileDevice" to mapOf("status" to "SUCCESS"))
            }
            "MobileAndroidRegisterDeviceV2" -> {
                val device = find(variables.get("deviceId").asString) ?: throw StudyServer.GraphQlError("Unknown device", "DEVICE_NOT_FOUND")
                device.lastSeenTime = now()
                mapOf("registerDeviceV2" to mapOf("deviceStatus" to mapOf("blockingReason" to
                    if (device.activated) emptyList() else listOf("DEVICES_LIMIT_REACHED"))))
            }
            "MobileAndroidGetDevices" -> {
                val native = variables.get("deviceCategory")?.takeUnless { it.isJsonNull }?.asString == "NATIVE"
                val shown = holder.devices.filter { !native || it.type != WEB }
                mapOf("devices" to mapOf("devices" to shown.map(::device), "counters" to counters(holder), "devicePolicy" to policy(),
                    "userDevicesState" to mapOf("activatedDevicesCount" to shown.count { it.activated })))
            }
            "MobileAndroidDevicePolicy" -> mapOf("devices" to mapOf("devicePolicy" to policy(), "counters" to counters(holder)))
            "MobileAndroidSwapDevice" -> {
                val input = variables.getAsJsonObject("input")
                val out = find(input.get("deviceIdToDeactivate").asString)?.takeIf { it.activated }
                val into = find(input.get("deviceIdToActivate").asString)?.takeIf { !it.activated }
                if (out == null || into == null) throw StudyServer.GraphQlError("No such swap", "INVALID_SWAP")
                if (holder.usedSwaps >= maxSwaps) throw StudyServer.GraphQlError("No swaps left", "SWAP_LIMIT_REACHED")
                out.activated = false
                into.activated = true
                holder.usedSwaps++
                mapOf("swapDevicesActivationState" to mapOf("devices" to holder.devices.map(::device)))
            }
            else -> throw StudyServer.GraphQlError("Unknown operation $operation")
        }
    }

    private fun device(it: Device) = mapOf("swappable" to true, "deviceId" to it.deviceId, "deviceFriendlyName" to it.friendlyName,
        "lastSeenTime" to it.lastSeenTime, "activationState" to if (it.activated) "ACTIVATED" else "DEACTIVATED",
        "deviceAttribute" to it.attribute, "deviceType" to it.type,
        "lastSeenGeolocation" to mapOf("city" to it.city, "countryName" to it.countryName))

    private fun counters(holder: Holder) = mapOf("swapsCounter" to mapOf("usedSwaps" to holder.usedSwaps,
        "leftSwaps" to (maxSwaps - holder.usedSwaps).coerceAtLeast(0)))

    private fun policy() = mapOf("maxNativeMobileDevicesAllowed" to maxNativeDevices, "maxWebDevicesAllowed" to maxWebDevices,
        "maxDevicesSwapsAllowed" to maxSwaps)

    companion object {
        const val WEB = "WEB"

        /** The time as the app reads it (MyDevicesAPI: yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC). */
        fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    }
}
