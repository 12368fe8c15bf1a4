/*
 * Converts a ConfigStudy between JSON and objects with Moshi. fromJson reads one JSON object into
 * seventeen nullable locals and builds the ConfigStudy only after the object is closed. toJson
 * writes every property back as one object. The options table, the three shared child adapters and
 * both methods all depend on the same key order: a key's index in options is the branch number
 * fromJson uses for it. When reading, every key is required and may not be null, and unknown keys
 * are skipped.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state. The option table and child adapters are built once from the given Moshi
 * and reused by every call to fromJson and toJson.
 */
class ConfigStudyJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigStudy>() {
    /**
     * A name's position here is the index selectName returns for it, so key 0 is
     * legacyTextbooksCardEnable and key 16 is branchInitTimeoutMillis. Inserting or reordering a
     * name shifts the meaning of every branch number in fromJson, which must then be renumbered to
     * match.
     */
    public final val options: JsonReader.Options = JsonReader.Options.of("legacyTextbooksCardEnable", "legacyTextbooksCardUrl", "similarQuestionsOcrEnable",
	  "myOrdersCancelSubscriptionBannerEnabled", "ecEnabled", "videoEnabled", "tbsProblemEnabled", "qnaEditEnabled", "isPrivacyAndTermsAreUpdated",
	  "recommendationsEnabled", "accountSharingMoreInfoLink", "hcvQNAEnabled", "maxNumberOfDevices", "deviceChangeMinDays", "ghostEnabled",
	  "ghostSimilarQuestionsEnabled", "branchInitTimeoutMillis")

    /**
     * Shared by all twelve Boolean properties, not only the one named in the call.
     */
    public final val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "legacyTextbooksCardEnable")

    /**
     * Shared by both String properties, legacyTextbooksCardUrl and accountSharingMoreInfoLink.
     */
    public final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "legacyTextbooksCardUrl")

    /**
     * Shared by the three Int properties: maxNumberOfDevices, deviceChangeMinDays and
     * branchInitTimeoutMillis.
     */
    public final val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxNumberOfDevices")

    public override fun toString(): String = "GeneratedJsonAdapter(ConfigStudy)"

    /**
     * Each local stays null until its key is read, which is how an absent key is told apart from a
     * present one. Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): ConfigStudy {
      var legacyTextbooksCardEnable: Boolean? = null
      var legacyTextbooksCardUrl: String? = null
      var similarQuestionsOcrEnable: Boolean? = null
      var myOrdersCancelSubscriptionBannerEnabled: Boolean? = null
      var ecEnabled: Boolean? = null
      var videoEnabled: Boolean? = null
      var tbsProblemEnabled: Boolean? = null
      var qnaEditEnabled: Boolean? = null
      var isPrivacyAndTermsAreUpdated: Boolean? = null
      var recommendationsEnabled: Boolean? = null
      var accountSharingMoreInfoLink: String? = null
      var hcvQNAEnabled: Boolean? = null
      var maxNumberOfDevices: Int? = null
      var deviceChangeMinDays: Int? = null
      var ghostEnabled: Boolean? = null
      var ghostSimilarQuestionsEnabled: Boolean? = null
      var branchInitTimeoutMillis: Int? = null
      // Fails unless the next token opens an object, so a JSON array or literal never reaches the
      // loop.
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns the key's index in options, or -1 for an unknown key. Example: for
        // {"ecEnabled":true,"x":1}, ecEnabled takes branch 4 and x takes branch -1. The return
        // then throws because legacyTextbooksCardEnable was never set.
        when (reader.selectName(this.options)) {
          -1 -> {
            // Both the name and its value must be consumed so the reader lands on the next key.
            // skipValue passes over a nested object or array whole.
            reader.skipName()
            reader.skipValue()
          }
          // An explicit JSON null for a required key is rejected here, at that value's path,
          // rather than left null and reported as missing at the return.
          0 -> legacyTextbooksCardEnable = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("legacyTextbooksCardEnable", "legacyTextbooksCardEnable", reader)
          1 -> legacyTextbooksCardUrl = this.stringAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("legacyTextbooksCardUrl", "legacyTextbooksCardUrl", reader)
          2 -> similarQuestionsOcrEnable = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("similarQuestionsOcrEnable", "similarQuestionsOcrEnable", reader)
          3 -> myOrdersCancelSubscriptionBannerEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("myOrdersCancelSubscriptionBannerEnabled",
		  "myOrdersCancelSubscriptionBannerEnabled", reader)
          4 -> ecEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("ecEnabled", "ecEnabled", reader)
          5 -> videoEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("videoEnabled", "videoEnabled", reader)
          6 -> tbsProblemEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("tbsProblemEnabled", "tbsProblemEnabled", reader)
          7 -> qnaEditEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("qnaEditEnabled", "qnaEditEnabled", reader)
          8 -> isPrivacyAndTermsAreUpdated = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("isPrivacyAndTermsAreUpdated", "isPrivacyAndTermsAreUpdated", reader)
          9 -> recommendationsEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("recommendationsEnabled", "recommendationsEnabled", reader)
          10 -> accountSharingMoreInfoLink = this.stringAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("accountSharingMoreInfoLink", "accountSharingMoreInfoLink", reader)
          11 -> hcvQNAEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("hcvQNAEnabled", "hcvQNAEnabled", reader)
          12 -> maxNumberOfDevices = this.intAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("maxNumberOfDevices", "maxNumberOfDevices", reader)
          13 -> deviceChangeMinDays = this.intAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("deviceChangeMinDays", "deviceChangeMinDays", reader)
          14 -> ghostEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("ghostEnabled", "ghostEnabled", reader)
          15 -> ghostSimilarQuestionsEnabled = this.booleanAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("ghostSimilarQuestionsEnabled", "ghostSimilarQuestionsEnabled", reader)
          16 -> branchInitTimeoutMillis = this.intAdapter.fromJson(reader) ?: throw
	    Util.unexpectedNull("branchInitTimeoutMillis", "branchInitTimeoutMillis", reader)
          else -> {
          }
        }
      }
      // Must pair with beginObject. Required keys are checked only after this, so the whole object
      // is consumed before any missing key is reported.
      reader.endObject()
      // Arguments are checked in constructor order, so when several keys are absent the error
      // names only the first, e.g. legacyTextbooksCardEnable before branchInitTimeoutMillis.
      return ConfigStudy(
	  legacyTextbooksCardEnable ?: throw Util.missingProperty("legacyTextbooksCardEnable", "legacyTextbooksCardEnable", reader),
          legacyTextbooksCardUrl ?: throw Util.missingProperty("legacyTextbooksCardUrl", "legacyTextbooksCardUrl", reader),
          similarQuestionsOcrEnable ?: throw Util.missingProperty("similarQuestionsOcrEnable", "similarQuestionsOcrEnable", reader),
	  myOrdersCancelSubscriptionBannerEnabled ?: throw Util.missingProperty("myOrdersCancelSubscriptionBannerEnabled",
	      "myOrdersCancelSubscriptionBannerEnabled", reader),
          ecEnabled ?: throw Util.missingProperty("ecEnabled", "ecEnabled", reader),
          videoEnabled ?: throw Util.missingProperty("videoEnabled", "videoEnabled", reader),
          tbsProblemEnabled ?: throw Util.missingProperty("tbsProblemEnabled", "tbsProblemEnabled", reader),
          qnaEditEnabled ?: throw Util.missingProperty("qnaEditEnabled", "qnaEditEnabled", reader),
          isPrivacyAndTermsAreUpdated ?: throw Util.missingProperty("isPrivacyAndTermsAreUpdated",
	      "isPrivacyAndTermsAreUpdated", reader),
          recommendationsEnabled ?: throw Util.missingProperty("recommendationsEnabled", "recommendationsEnabled", reader),
          accountSharingMoreInfoLink ?: throw Util.missingProperty("accountSharingMoreInfoLink", "accountSharingMoreInfoLink", reader),
          hcvQNAEnabled ?: throw Util.missingProperty("hcvQNAEnabled", "hcvQNAEnabled", reader),
          maxNumberOfDevices ?: throw Util.missingProperty("maxNumberOfDevices", "maxNumberOfDevices", reader),
          deviceChangeMinDays ?: throw Util.missingProperty("deviceChangeMinDays", "deviceChangeMinDays", reader),
          ghostEnabled ?: throw Util.missingProperty("ghostEnabled", "ghostEnabled", reader),
          ghostSimilarQuestionsEnabled ?: throw Util.missingProperty("ghostSimilarQuestionsEnabled", "ghostSimilarQuestionsEnabled", reader),
          branchInitTimeoutMillis ?: throw Util.missingProperty("branchInitTimeoutMillis", "branchInitTimeoutMillis", reader)
      )
    }

    /**
     * Writes all seventeen keys in the same order as options, so output read back by fromJson
     * contains every required key.
     */
    public override fun toJson(writer: JsonWriter, value_: ConfigStudy?) {
      // Refuses null instead of writing a JSON null. Callers that need null support must wrap the
      // adapter with nullSafe(), as the message says.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("legacyTextbooksCardEnable")
      this.booleanAdapter.toJson(writer, value_.legacyTextbooksCardEnable)
      writer.name("legacyTextbooksCardUrl")
      this.stringAdapter.toJson(writer, value_.legacyTextbooksCardUrl)
      writer.name("similarQuestionsOcrEnable")
      this.booleanAdapter.toJson(writer, value_.similarQuestionsOcrEnable)
      writer.name("myOrdersCancelSubscriptionBannerEnabled")
      this.booleanAdapter.toJson(writer, value_.myOrdersCancelSubscriptionBannerEnabled)
      writer.name("ecEnabled")
      this.booleanAdapter.toJson(writer, value_.ecEnabled)
      writer.name("videoEnabled")
      this.booleanAdapter.toJson(writer, value_.videoEnabled)
      writer.name("tbsProblemEnabled")
      this.booleanAdapter.toJson(writer, value_.tbsProblemEnabled)
      writer.name("qnaEditEnabled")
      this.booleanAdapter.toJson(writer, value_.qnaEditEnabled)
      writer.name("isPrivacyAndTermsAreUpdated")
      this.booleanAdapter.toJson(writer, value_.isPrivacyAndTermsAreUpdated)
      writer.name("recommendationsEnabled")
      this.booleanAdapter.toJson(writer, value_.recommendationsEnabled)
      writer.name("accountSharingMoreInfoLink")
      this.stringAdapter.toJson(writer, value_.accountSharingMoreInfoLink)
      writer.name("hcvQNAEnabled")
      this.booleanAdapter.toJson(writer, value_.hcvQNAEnabled)
      writer.name("maxNumberOfDevices")
      this.intAdapter.toJson(writer, value_.maxNumberOfDevices)
      writer.name("deviceChangeMinDays")
      this.intAdapter.toJson(writer, value_.deviceChangeMinDays)
      writer.name("ghostEnabled")
      this.booleanAdapter.toJson(writer, value_.ghostEnabled)
      writer.name("ghostSimilarQuestionsEnabled")
      this.booleanAdapter.toJson(writer, value_.ghostSimilarQuestionsEnabled)
      writer.name("branchInitTimeoutMillis")
      this.intAdapter.toJson(writer, value_.branchInitTimeoutMillis)
      writer.endObject()
    }
}
