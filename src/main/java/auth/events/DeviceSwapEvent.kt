/*
 * An event with one singleton subtype, Instance, whose name is always the same fixed string.
 */
package auth.events

sealed class DeviceSwapEvent {

    val name = "device_swap"

    object Instance : DeviceSwapEvent()
}
