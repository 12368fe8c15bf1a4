/*
 * Names one device id to activate and another to deactivate in one request.
 */
package graphql.input

data class SwapDevicesActivationStateInput(
    val deviceIdToActivate: String,
    val deviceIdToDeactivate: String)
