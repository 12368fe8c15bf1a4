/*
 * Converts onboarding config between JSON and OnboardingFeatureConfig with Moshi's streaming
 * reader and writer. fromJson gathers the four booleans into nullable locals, skips unknown keys,
 * and builds the object only after the closing brace, so a missing or null value fails. toJson
 * writes the four fields in a fixed order through one shared boolean adapter.
 */
package com.pelnenix.feature.onboarding.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class OnboardingFeatureConfigJsonAdapter(
  moshi: Moshi)  : JsonAdapter<OnboardingFeatureConfig>() {
  /**
   * The index order here drives the when branches in fromJson, from "enabled" at 0 to
   * "welcomeSkipTestEnabled" at 3, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "paqActivationEnabled",
      "solveForIntentEnabled", "welcomeSkipTestEnabled")


  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  public override fun fromJson(reader: JsonReader): OnboardingFeatureConfig {
    reader.beginObject()
    // Null means not seen yet, so an absent key is caught after the loop instead of becoming
    // false; a repeated key keeps its last value.
    var enabled: Boolean? = null
    var paqActivationEnabled: Boolean? = null
    var solveForIntentEnabled: Boolean? = null
    var welcomeSkipTestEnabled: Boolean? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key; a JSON null such as
      // {"enabled": null} throws unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> paqActivationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paqActivationEnabled", "paqActivationEnabled", reader)
        2 -> solveForIntentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("solveForIntentEnabled", "solveForIntentEnabled", reader)
        3 -> welcomeSkipTestEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("welcomeSkipTestEnabled", "welcomeSkipTestEnabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"enabled":true} gets through the loop but throws missingProperty here for
    // paqActivationEnabled.
    return OnboardingFeatureConfig(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled",
            reader),
        paqActivationEnabled = paqActivationEnabled ?: throw Util.missingProperty("paqActivationEnabled", "paqActivationEnabled", reader),
        solveForIntentEnabled = solveForIntentEnabled ?: throw Util.missingProperty("solveForIntentEnabled", "solveForIntentEnabled", reader),
        welcomeSkipTestEnabled = welcomeSkipTestEnabled ?: throw Util.missingProperty("welcomeSkipTestEnabled", "welcomeSkipTestEnabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: OnboardingFeatureConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("paqActivationEnabled")
    booleanAdapter.toJson(writer, value_.paqActivationEnabled)
    writer.name("solveForIntentEnabled")
    booleanAdapter.toJson(writer, value_.solveForIntentEnabled)
    writer.name("welcomeSkipTestEnabled")
    booleanAdapter.toJson(writer, value_.welcomeSkipTestEnabled)
    writer.endObject()
  }

  /**
   * 45 is only the builder's starting capacity; the result is
   * GeneratedJsonAdapter(OnboardingFeatureConfig).
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OnboardingFeatureConfig").append(')') }
}
