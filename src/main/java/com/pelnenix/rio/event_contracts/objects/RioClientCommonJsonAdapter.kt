/*
 * Turns a RioClientCommon into one flat JSON object with snake_case keys, written in a fixed order
 * by toJson; reading JSON back is not supported, and fromJson always throws. The adapters for each
 * value type are fetched from Moshi once, in the constructor, and reused on every call. As a
 * result, one string adapter serves most text fields and one boolean adapter serves the three
 * device flags. Each key is written with writer.name just before its value, and the whole sequence
 * sits inside one beginObject/endObject pair.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [RioClientCommon] data class for event serialization
 * with [Moshi].
 *
 * For example, [pelnenixSessionId] is serialized to "pelnenix_session_id"
 * and [newRelicSessionId] is serialized to "new_relic_session_id".
 */
class RioClientCommonJsonAdapter(moshi: Moshi) :
  JsonAdapter<RioClientCommon>() {

  /**
   * Lists the 32 keys in the same order that toJson writes them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "adobe_mcid",
    "mobile_app_session_id",
    "new_relic_session_id",
    "view",
    "auth_state",
    "app_name",
    "app_ver",
    "app_build",
    "os_ver",
    "platform",
    "device_carrier",
    "device_radio",
    "device_id",
    "device_manufacturer",
    "device_model",
    "device_orientation",
    "device_network",
    "device_wifi",
    "googplay_inst",
    "language",
    "language_script",
    "language_locale",
    "view_previous",
    "auth_service",
    "experiments",
    "base_event_type",
    "os",
    "base_event_version",
    "pelnenix_uuid",
    "dfid",
    "pelnenix_visitor_id",
    "pelnenix_session_id",
  )

  /**
   * This nullable String adapter is used by toJson for most text properties, not only adobeMcid;
   * the name "adobeMcid" only labels Moshi error messages.
   */
  private val adobeMcidAdapter: JsonAdapter<String?> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "adobeMcid",
  )
  private val viewAdapter: JsonAdapter<RioView> = moshi.adapter(
    RioView::class.java,
    emptySet(),
    "view",
  )
  /**
   * Adapter for primitive booleans, shared by isNetworkConnected, isWifiConnected and
   * isGooglePlayInstalled, each written as JSON true or false.
   */
  private val isNetworkConnectedAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType,
    emptySet(),
    "isNetworkConnected",
  )
  /**
   * Has the same String type as adobeMcidAdapter, and is used for the three language fields and
   * for userId, dfid and visitor_id.
   */
  private val languageAdapter: JsonAdapter<String?> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "language",
  )
  private val viewPreviousAdapter: JsonAdapter<RioView?> = moshi.adapter<RioView>(
    RioView::class.java,
    emptySet(),
    "viewPrevious",
  )
  private val authServiceAdapter: JsonAdapter<RioAuthService> = moshi.adapter(
    RioAuthService::class.java,
    emptySet(),
    "authService",
  )
  /**
   * Built for the parameterized type List<RioExperiment>, so Moshi supplies a collection adapter
   * that writes a JSON array and hands each element to the adapter for RioExperiment.
   */
  private val experimentsAdapter: JsonAdapter<List<RioExperiment>?> = moshi.adapter<List<RioExperiment>>(
    Types.newParameterizedType(
      MutableList::class.java,
      RioExperiment::class.java,
    ),
    emptySet(),
    "experiments",
  )
  /**
   * The long value is written as a JSON number under "pelnenix_session_id". "session_id" here only
   * labels error messages.
   */
  private val sessionIdAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.javaPrimitiveType,
    emptySet(),
    "session_id",
  )

  // Only serialization is supported by this adapter.
  override fun fromJson(reader: JsonReader): RioClientCommon? = throw UnsupportedOperationException()

  /**
   * Writes the 32 name/value pairs in the order of options. The order of the name and value calls
   * matters: inside an object, JsonWriter expects a name before each value and throws
   * IllegalStateException otherwise.
   */
  override fun toJson(writer: JsonWriter, value: RioClientCommon?) {
    // A null RioClientCommon is rejected before anything is written, so the writer is left
    // untouched; wrapping this adapter with nullSafe() makes it write a JSON null instead.
    value ?: throw NullPointerException(
      "value was null! Wrap in .nullSafe() to write nullable values.",
    )

    writer.beginObject()
    writer.name("adobe_mcid")
    adobeMcidAdapter.toJson(writer, value.adobeMcid)
    writer.name("mobile_app_session_id")
    // sessionId goes under "mobile_app_session_id", while pelnenixSessionId goes under
    // "pelnenix_session_id" at the end.
    adobeMcidAdapter.toJson(writer, value.sessionId)
    writer.name("new_relic_session_id")
    adobeMcidAdapter.toJson(writer, value.newRelicSessionId)
    writer.name("view")
    viewAdapter.toJson(writer, value.view)
    writer.name("auth_state")
    adobeMcidAdapter.toJson(writer, value.authStateString)
    writer.name("app_name")
    adobeMcidAdapter.toJson(writer, value.appName)
    writer.name("app_ver")
    adobeMcidAdapter.toJson(writer, value.appVersion)
    writer.name("app_build")
    adobeMcidAdapter.toJson(writer, value.appBuild)
    writer.name("os_ver")
    adobeMcidAdapter.toJson(writer, value.osVersion)
    writer.name("platform")
    adobeMcidAdapter.toJson(writer, value.platform)
    writer.name("device_carrier")
    adobeMcidAdapter.toJson(writer, value.carrier)
    writer.name("device_radio")
    adobeMcidAdapter.toJson(writer, value.radio)
    writer.name("device_id")
    adobeMcidAdapter.toJson(writer, value.deviceId)
    writer.name("device_manufacturer")
    adobeMcidAdapter.toJson(writer, value.deviceManufacturer)
    writer.name("device_model")
    adobeMcidAdapter.toJson(writer, value.deviceModel)
    writer.name("device_orientation")
    adobeMcidAdapter.toJson(writer, value.orientation)
    writer.name("device_network")
    isNetworkConnectedAdapter.toJson(writer, value.isNetworkConnected)
    writer.name("device_wifi")
    isNetworkConnectedAdapter.toJson(writer, value.isWifiConnected)
    writer.name("googplay_inst")
    isNetworkConnectedAdapter.toJson(writer, value.isGooglePlayInstalled)
    writer.name("language")
    languageAdapter.toJson(writer, value.language)
    writer.name("language_script")
    languageAdapter.toJson(writer, value.languageScript)
    writer.name("language_locale")
    languageAdapter.toJson(writer, value.languageLocale)
    writer.name("view_previous")
    viewPreviousAdapter.toJson(writer, value.viewPrevious)
    writer.name("auth_service")
    authServiceAdapter.toJson(writer, value.authService)
    writer.name("experiments")
    experimentsAdapter.toJson(writer, value.experiments)
    writer.name("base_event_type")
    adobeMcidAdapter.toJson(writer, value.baseEventType)
    writer.name("os")
    adobeMcidAdapter.toJson(writer, value.os)
    writer.name("base_event_version")
    adobeMcidAdapter.toJson(writer, value.baseEventVersion)
    writer.name("pelnenix_uuid")
    // userId is written under the key "pelnenix_uuid".
    languageAdapter.toJson(writer, value.userId)
    writer.name("dfid")
    languageAdapter.toJson(writer, value.dfid)
    writer.name("pelnenix_visitor_id")
    languageAdapter.toJson(writer, value.visitor_id)
    writer.name("pelnenix_session_id")
    sessionIdAdapter.toJson(writer, value.session_id)
    // Closes the object opened by beginObject; without it the writer's nesting stays open and the
    // output is incomplete.
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 15 for "RioClientCommon" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("RioClientCommon").append(')')
  }
}
