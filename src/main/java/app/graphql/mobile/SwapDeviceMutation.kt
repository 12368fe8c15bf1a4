/*
 * Models one Apollo GraphQL mutation that sends a SwapDevicesActivationStateInput to
 * swapDevicesActivationState and receives the resulting device list. SwapDeviceMutation supplies
 * the document, id, name and a root field typed Mutation. SwapDeviceInputAdapter writes the input
 * variable, and SwapDevicesAdapter parses the reply into Data, which nests
 * SwapDeviceActivationState, its devices and their geolocation. The per-device fields are the same
 * set GetDevicesQuery selects, in a different order, but they live in their own classes. Each
 * class compares and hashes by value over all its fields.
 */
package app.graphql.mobile

import app.graphql.adapters.SwapDeviceInputAdapter
import app.graphql.adapters.SwapDevicesAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.QuestionType as ActivationState
import graphql.input.DeviceAttribute
import graphql.input.ContentReviewState as DeviceType
import graphql.input.SwapDevicesActivationStateInput

/**
 * input fills the required $input variable, marked with ! in the document, so it is a plain
 * parameter rather than an Optional.
 */
class SwapDeviceMutation(val input: SwapDevicesActivationStateInput) :
  Mutation<SwapDeviceMutation.Data> {

  /**
   * The one root field, swapDevicesActivationState, is non-null.
   */
  class Data(
    val swapDevicesActivationState: SwapDeviceActivationState
  ) : Mutation.Data {
    override fun toString(): String = "Data(swapDevicesActivationState=$swapDevicesActivationState)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (swapDevicesActivationState != other.swapDevicesActivationState) return false

      return true
    }

    override fun hashCode(): Int = swapDevicesActivationState?.hashCode() ?: 0
  }

  /**
   * Both the list and its entries are non-null here, which is stricter than the nullable device
   * list in GetDevicesQuery.
   */
  class SwapDeviceActivationState(
    val devices: List<SwapDeviceDevice>
  ) {
    override fun toString(): String = "SwapDevicesActivationState(devices=$devices)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SwapDeviceActivationState) return false

      if (devices != other.devices) return false

      return true
    }

    override fun hashCode(): Int = devices?.hashCode() ?: 0
  }

  /**
   * Parameters follow the order of the devices selection in OPERATION_DOCUMENT, which differs from
   * the order in GetDevicesQuery. Only deviceId and activationState are non-null.
   */
  class SwapDeviceDevice(
    val deviceId: String,
    val swappable: Boolean?,
    val deviceType: DeviceType?,
    val deviceFriendlyName: String?,
    val lastSeenGeolocation: SwapDeviceLastSeenGeolocation?,
    val lastSeenTime: String?,
    val activationState: ActivationState,
    val deviceAttribute: DeviceAttribute?
  ) {
    override fun toString(): String = "Device(deviceId=$deviceId, swappable=$swappable, deviceType=$deviceType, deviceFriendlyName=$deviceFriendlyName, lastSeenGeolocation=$lastSeenGeolocation, lastSeenTime=$lastSeenTime, activationState=$activationState, deviceAttribute=$deviceAttribute)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SwapDeviceDevice) return false

      if (deviceId != other.deviceId) return false
      if (swappable != other.swappable) return false
      if (deviceType != other.deviceType) return false
      if (deviceFriendlyName != other.deviceFriendlyName) return false
      if (lastSeenGeolocation != other.lastSeenGeolocation) return false
      if (lastSeenTime != other.lastSeenTime) return false
      if (activationState != other.activationState) return false
      if (deviceAttribute != other.deviceAttribute) return false

      return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, starting from deviceId, and each
     * null counts as 0. These are the same eight fields equals compares.
     */
    override fun hashCode(): Int {
      var result = deviceId?.hashCode() ?: 0
      result = 31 * result + (swappable?.hashCode() ?: 0)
      result = 31 * result + (deviceType?.hashCode() ?: 0)
      result = 31 * result + (deviceFriendlyName?.hashCode() ?: 0)
      result = 31 * result + (lastSeenGeolocation?.hashCode() ?: 0)
      result = 31 * result + (lastSeenTime?.hashCode() ?: 0)
      result = 31 * result + activationState.hashCode()
      result = 31 * result + (deviceAttribute?.hashCode() ?: 0)
      return result
    }

  }

  /**
   * Kept separate from GetDevicesLastSeenGeolocation despite having the same two fields, so a
   * geolocation from the query and one from the mutation never compare equal.
   */
  class SwapDeviceLastSeenGeolocation(
    val city: String?,
    val countryName: String?
  ) {
    override fun toString(): String = "LastSeenGeolocation(city=$city, countryName=$countryName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SwapDeviceLastSeenGeolocation) return false

      if (city != other.city) return false
      if (countryName != other.countryName) return false

      return true
    }

    override fun hashCode(): Int {
      var result = city?.hashCode() ?: 0
      result = 31 * result + (countryName?.hashCode() ?: 0)
      return result
    }

  }

  /**
   * Fixed identifier for this mutation, kept as a literal rather than computed from
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "e2f0ef3384518e1b0e73c7ec8376462a2fbe8d6584fa58c62837e17ed0679f9f"
  /**
   * Root field typed Mutation instead of Query, matching the operation kind in OPERATION_DOCUMENT.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Matches the operation name in OPERATION_DOCUMENT, not the class name.
   */
  override fun name(): String = "MobileAndroidSwapDevice"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * SwapDevicesAdapter yields Data, and obj(false) reads the object without buffering it first.
   */
  override fun adapter(): Adapter<Data> = SwapDevicesAdapter.obj(false)

  // Writes this mutation's variables to the JSON request body
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation so the adapter reads input from it.
    SwapDeviceInputAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun toString() = "MobileAndroidSwapDeviceMutation(input=$input)"

  /**
   * Two mutations with equal input are equal, whatever instances hold them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SwapDeviceMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  /**
   * OPERATION_DOCUMENT is evaluated through a getter on each read. The \$ escape keeps $input
   * literal in the GraphQL text.
   */
  companion object {
    // GraphQL document sent for this operation
    val OPERATION_DOCUMENT: String
      get() = "mutation MobileAndroidSwapDevice(\$input: SwapDevicesActivationStateInput!) { swapDevicesActivationState(input: \$input) { devices { deviceId swappable deviceType deviceFriendlyName lastSeenGeolocation { city countryName } lastSeenTime activationState deviceAttribute } } }"
  }

}
