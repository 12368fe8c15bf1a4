/*
 * Models one Apollo GraphQL query that fetches a device list, optionally filtered by a category,
 * together with swap counters, device policy limits and the number of activated devices.
 * GetDevicesQuery holds the single variable and gives Apollo the document text, operation id, name
 * and root field. serializeVariables passes the variable to DeviceCategoryAdapter, and adapter()
 * hands the response to DevicesAdapter, which yields GetDevicesData. The nested result classes
 * follow the selection set level by level, from GetDevicesData down to
 * GetDevicesLastSeenGeolocation and GetDevicesSwapsCounter. Every class here compares and hashes
 * by value over all of its fields.
 */
package app.graphql.mobile

import app.graphql.adapters.DeviceCategoryAdapter
import app.graphql.adapters.DevicesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.QuestionType as ActivationState
import graphql.input.DeviceAttribute
import graphql.input.ReviewSource as DeviceCategory
import graphql.input.ContentReviewState as DeviceType

/**
 * Apollo's Optional separates a variable that is left out (Optional.Absent) from one that is
 * present. Because $deviceCategory is nullable in OPERATION_DOCUMENT, a present value may itself
 * be null.
 */
class GetDevicesQuery(val deviceCategory: Optional<DeviceCategory>) :
  Query<GetDevicesQuery.GetDevicesData> {
  /**
   * This no-argument form fetches without choosing a category, which the nullable $deviceCategory
   * in OPERATION_DOCUMENT allows. It passes Optional.Absent in place of a category.
   */
  constructor() : this(Optional.Absent)


  /**
   * Root of the parsed response. Its one field, devices, is non-null, whereas most fields nested
   * under it may be null.
   */
  class GetDevicesData(
    val devices: GetDevicesDevices
  ) : Query.Data {
    override fun toString(): String = "Data(devices=$devices)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesData) return false

      if (devices != other.devices) return false

      return true
    }

    override fun hashCode(): Int = devices?.hashCode() ?: 0
  }

  /**
   * devices is nullable both as a list and per entry, so callers have to handle a missing list and
   * null entries separately. equals treats a null list and an empty list as different.
   */
  class GetDevicesDevices(
    val devices: List<GetDevicesDevice?>?,
    val counters: GetDevicesCounters?,
    val devicePolicy: GetDevicesDevicePolicy?,
    val userDevicesState: GetDevicesUserDevicesState?
  ) {
    override fun toString(): String = "Devices(devices=$devices, counters=$counters, devicePolicy=$devicePolicy, userDevicesState=$userDevicesState)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesDevices) return false

      if (devices != other.devices) return false
      if (counters != other.counters) return false
      if (devicePolicy != other.devicePolicy) return false
      if (userDevicesState != other.userDevicesState) return false

      return true
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31, and each null counts as
     * 0. It reads the same fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
      var result = devices?.hashCode() ?: 0
      result = 31 * result + (counters?.hashCode() ?: 0)
      result = 31 * result + (devicePolicy?.hashCode() ?: 0)
      result = 31 * result + (userDevicesState?.hashCode() ?: 0)
      return result
    }

  }

  /**
   * Parameters follow the order of the devices selection in OPERATION_DOCUMENT. Only deviceId and
   * activationState are non-null, so every other field may be null for a given device.
   */
  class GetDevicesDevice(
    val swappable: Boolean?,
    val deviceId: String,
    val deviceFriendlyName: String?,
    val lastSeenTime: String?,
    val activationState: ActivationState,
    val deviceAttribute: DeviceAttribute?,
    val deviceType: DeviceType?,
    val lastSeenGeolocation: GetDevicesLastSeenGeolocation?
  ) {
    override fun toString(): String = "Device(swappable=$swappable, deviceId=$deviceId, deviceFriendlyName=$deviceFriendlyName, lastSeenTime=$lastSeenTime, activationState=$activationState, deviceAttribute=$deviceAttribute, deviceType=$deviceType, lastSeenGeolocation=$lastSeenGeolocation)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesDevice) return false

      if (swappable != other.swappable) return false
      if (deviceId != other.deviceId) return false
      if (deviceFriendlyName != other.deviceFriendlyName) return false
      if (lastSeenTime != other.lastSeenTime) return false
      if (activationState != other.activationState) return false
      if (deviceAttribute != other.deviceAttribute) return false
      if (deviceType != other.deviceType) return false
      if (lastSeenGeolocation != other.lastSeenGeolocation) return false

      return true
    }

    override fun hashCode(): Int {
      var result = swappable?.hashCode() ?: 0
      result = 31 * result + deviceId.hashCode()
      result = 31 * result + (deviceFriendlyName?.hashCode() ?: 0)
      result = 31 * result + (lastSeenTime?.hashCode() ?: 0)
      result = 31 * result + activationState.hashCode()
      result = 31 * result + (deviceAttribute?.hashCode() ?: 0)
      result = 31 * result + (deviceType?.hashCode() ?: 0)
      result = 31 * result + (lastSeenGeolocation?.hashCode() ?: 0)
      return result
    }

  }

  class GetDevicesLastSeenGeolocation(
    val city: String?,
    val countryName: String?
  ) {
    override fun toString(): String = "LastSeenGeolocation(city=$city, countryName=$countryName)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesLastSeenGeolocation) return false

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
   * Adds an extra nullable level around swapsCounter, matching the counters { swapsCounter { ... }
   * } nesting in the document.
   */
  class GetDevicesCounters(
    val swapsCounter: GetDevicesSwapsCounter?
  ) {
    override fun toString(): String = "Counters(swapsCounter=$swapsCounter)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesCounters) return false

      if (swapsCounter != other.swapsCounter) return false

      return true
    }

    override fun hashCode(): Int = swapsCounter?.hashCode() ?: 0
  }

  /**
   * Both counts are non-null, so a swapsCounter object, when present, carries both numbers.
   */
  class GetDevicesSwapsCounter(
    val usedSwaps: Int,
    val leftSwaps: Int
  ) {
    override fun toString(): String = "SwapsCounter(usedSwaps=$usedSwaps, leftSwaps=$leftSwaps)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesSwapsCounter) return false

      if (usedSwaps != other.usedSwaps) return false
      if (leftSwaps != other.leftSwaps) return false

      return true
    }

    /**
     * For example, usedSwaps 2 and leftSwaps 3 give 31 * 2 + 3 = 65. The multiplication wraps
     * around on Int overflow rather than throwing.
     */
    override fun hashCode(): Int {
      var result = usedSwaps
      result = 31 * result + leftSwaps
      return result
    }

  }

  class GetDevicesUserDevicesState(
    val activatedDevicesCount: Int?
  ) {
    override fun toString(): String = "UserDevicesState(activatedDevicesCount=$activatedDevicesCount)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesUserDevicesState) return false

      if (activatedDevicesCount != other.activatedDevicesCount) return false

      return true
    }

    /**
     * A null count and a count of 0 both hash to 0. equals still tells them apart, so this only
     * causes a hash collision.
     */
    override fun hashCode(): Int = activatedDevicesCount ?: 0
  }

  class GetDevicesDevicePolicy(
    val maxNativeMobileDevicesAllowed: Int?,
    val maxWebDevicesAllowed: Int?,
    val maxDevicesSwapsAllowed: Int?
  ) {
    override fun toString(): String = "DevicePolicy(maxNativeMobileDevicesAllowed=$maxNativeMobileDevicesAllowed, maxWebDevicesAllowed=$maxWebDevicesAllowed, maxDevicesSwapsAllowed=$maxDevicesSwapsAllowed)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetDevicesDevicePolicy) return false

      if (maxNativeMobileDevicesAllowed != other.maxNativeMobileDevicesAllowed) return false
      if (maxWebDevicesAllowed != other.maxWebDevicesAllowed) return false
      if (maxDevicesSwapsAllowed != other.maxDevicesSwapsAllowed) return false

      return true
    }

    /**
     * Nulls count as 0. For example, (null, 5, null) gives 0, then 31 * 0 + 5 = 5, then 31 * 5 + 0
     * = 155.
     */
    override fun hashCode(): Int {
      var result = maxNativeMobileDevicesAllowed ?: 0
      result = 31 * result + (maxWebDevicesAllowed ?: 0)
      result = 31 * result + (maxDevicesSwapsAllowed ?: 0)
      return result
    }
  }

  /**
   * Fixed operation identifier that Apollo can send, for example with persisted queries, in place
   * of the full document text. It is a literal and is not computed from OPERATION_DOCUMENT at
   * runtime.
   */
  override fun id(): String = "172d699924c4930267dfc17f9672c62c21a61bf22e081eededea03695f6344d1"
  /**
   * Root field named data of type Query, from which Apollo's normalized cache can start when
   * storing or reading this operation's results.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Matches the operation name inside OPERATION_DOCUMENT, not the Kotlin class name.
   */
  override fun name(): String = "MobileAndroidGetDevices"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj wraps DevicesAdapter as an object adapter, and false turns off buffering of the JSON
   * object before it is read.
   */
  override fun adapter(): Adapter<GetDevicesData> = DevicesAdapter.obj(false)

  // Writes this query's variables to the JSON request body
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole query rather than deviceCategory alone, so the adapter reads the variable
    // from it.
    DeviceCategoryAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun toString() = "MobileAndroidGetDevicesQuery(deviceCategory=$deviceCategory)"

  /**
   * Query equality rests only on deviceCategory, so two separately built queries with the same
   * category are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetDevicesQuery) return false

    if (deviceCategory != other.deviceCategory) return false

    return true
  }

  /**
   * Optional.Absent and Optional.Present(null) are different values. So a query built with the
   * no-argument constructor never equals one given an explicit null.
   */
  override fun hashCode(): Int = deviceCategory.hashCode()

  /**
   * OPERATION_DOCUMENT has a getter, so it is evaluated on each read rather than stored. The \$
   * escapes keep $deviceCategory literal instead of turning it into a Kotlin string template.
   */
  companion object {
    // GraphQL document sent for this operation
    val OPERATION_DOCUMENT: String
      get() = "query MobileAndroidGetDevices(\$deviceCategory: DeviceCategory) { devices(deviceCategory: \$deviceCategory) { devices { swappable deviceId deviceFriendlyName lastSeenTime activationState deviceAttribute deviceType lastSeenGeolocation { city countryName } } counters { swapsCounter { usedSwaps leftSwaps } } devicePolicy { maxNativeMobileDevicesAllowed maxWebDevicesAllowed maxDevicesSwapsAllowed } userDevicesState { activatedDevicesCount } } }"
  }

}
