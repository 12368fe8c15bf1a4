/*
 * Converts AccessDetailsConfig to and from JSON with Moshi. fromJson reads keys in any order,
 * matches each name against a fixed options table, and hands each value to a shared list or string
 * adapter. A bitmask records which of the two defaulted list fields actually appeared. When both
 * appeared, the primary constructor is called directly. Otherwise Kotlin's default-arguments
 * constructor is found by reflection, cached in constructorRef, and called with that mask. toJson
 * writes all five fields in declaration order.
 */
package com.pelnenix.contentaccess.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AccessDetailsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AccessDetailsConfig>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessDetailsOffers",
            "accessDetailsOffersAssets", "subscriberClientId", "accountDetainedPolicesLink",
            "accountDetainedTermsLink")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            String::class.java), emptySet(), "accessDetailsOffers")

    private val assetsListAdapter: JsonAdapter<List<AccessDetailsOffersAsset>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                    AccessDetailsOffersAsset::class.java), emptySet(), "accessDetailsOffersAssets")

    /**
     * One adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subscriberClientId")

    @Volatile
    private var constructorRef: Constructor<AccessDetailsConfig>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AccessDetailsConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessDetailsConfig? {
        var accessDetailsOffers: List<String>? = null
        var accessDetailsOffersAssets: List<AccessDetailsOffersAsset>? = null
        var subscriberClientId: String? = null
        var accountDetainedPolicesLink: String? = null
        var accountDetainedTermsLink: String? = null
        // Bits of the properties with defaults are cleared once they are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any key not listed
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a list throws here instead of falling back to the
                    // empty default.
                    accessDetailsOffers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessDetailsOffers",
                            "accessDetailsOffers", reader)
                    // Clears bit 0. For example, if only accessDetailsOffers is present, mask0
                    // ends as 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    accessDetailsOffersAssets = assetsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessDetailsOffersAssets",
                            "accessDetailsOffersAssets", reader)
                    // Clears bit 1. If both lists are read, mask0 becomes 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subscriberClientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberClientId",
                            "subscriberClientId", reader)
                }
                3 -> {
                    accountDetainedPolicesLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountDetainedPolicesLink",
                            "accountDetainedPolicesLink", reader)
                }
                // The three strings have no defaults and so touch no mask bit. A repeated key
                // simply overwrites the earlier value.
                4 -> accountDetainedTermsLink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountDetainedTermsLink",
                                "accountDetainedTermsLink", reader)
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both lists were read and are
        // non-null, and the unchecked casts below hold.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AccessDetailsConfig(
                    accessDetailsOffers = accessDetailsOffers as List<String>,
                    accessDetailsOffersAssets = accessDetailsOffersAssets as List<AccessDetailsOffersAsset>,
                    subscriberClientId = subscriberClientId ?: throw Util.missingProperty("subscriberClientId",
                            "subscriberClientId", reader),
                    accountDetainedPolicesLink = accountDetainedPolicesLink ?: throw Util.missingProperty("accountDetainedPolicesLink",
                            "accountDetainedPolicesLink", reader),
                    accountDetainedTermsLink = accountDetainedTermsLink ?: throw Util.missingProperty("accountDetainedTermsLink",
                            "accountDetainedTermsLink", reader)
            )
        } else {
            // Set bits in mask0 tell this constructor which parameters to replace with their
            // defaults. For example, mask0 = -1 means both lists become empty lists.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccessDetailsConfig> = constructorRef ?: AccessDetailsConfig::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Missing required strings still throw before newInstance runs. Null lists are passed
            // only in positions whose mask bit is set, so the defaults replace them. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(accessDetailsOffers, accessDetailsOffersAssets, subscriberClientId
                    ?: throw Util.missingProperty("subscriberClientId", "subscriberClientId", reader),
                    accountDetainedPolicesLink ?: throw Util.missingProperty("accountDetainedPolicesLink", "accountDetainedPolicesLink", reader),
                    accountDetainedTermsLink ?: throw Util.missingProperty("accountDetainedTermsLink", "accountDetainedTermsLink", reader),
                    mask0, null)
        }
    }

    /**
     * Every field is written, including empty lists, so the output always carries all five keys in
     * a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: AccessDetailsConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessDetailsOffers")
        listOfStringAdapter.toJson(writer, value_.accessDetailsOffers)
        writer.name("accessDetailsOffersAssets")
        assetsListAdapter.toJson(writer, value_.accessDetailsOffersAssets)
        writer.name("subscriberClientId")
        stringAdapter.toJson(writer, value_.subscriberClientId)
        writer.name("accountDetainedPolicesLink")
        stringAdapter.toJson(writer, value_.accountDetainedPolicesLink)
        writer.name("accountDetainedTermsLink")
        stringAdapter.toJson(writer, value_.accountDetainedTermsLink)
        writer.endObject()
    }
}
