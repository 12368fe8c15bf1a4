/*
 * Moshi adapter that turns a JSON object into AccountFeatureConfig and back, delegating each of
 * the two nested blocks to an adapter taken from Moshi at construction. Reading walks the object
 * key by key, keeps the last value seen for each known key and skips the rest. It builds the
 * config only after the object is closed. Writing emits both keys in a fixed order.
 */
package com.pelnenix.feature.account.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountFeatureConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountFeatureConfig>() {

    /**
     * The indices follow this order and match the when branches below: 0 is myAccount, 1 is perks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myAccount", "perks")
    private val myAccountConfigAdapter: JsonAdapter<MyAccountConfig> =
        moshi.adapter(MyAccountConfig::class.java, emptySet(), "myAccount")
    private val perksFeatureConfigAdapter: JsonAdapter<PerksFeatureConfig> =
        moshi.adapter(PerksFeatureConfig::class.java, emptySet(), "perks")

    override fun fromJson(reader: JsonReader): AccountFeatureConfig {
        reader.beginObject()
        var myAccountResult: MyAccountConfig? = null
        var perksResult: PerksFeatureConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    myAccountResult = myAccountConfigAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a key that never appears is
                    // caught after the loop instead.
                    if (myAccountResult == null) {
                        throw Util.unexpectedNull("myAccount", "myAccount", reader)
                    }
                }

                1 -> {
                    perksResult = perksFeatureConfigAdapter.fromJson(reader)
                    if (perksResult == null) {
                        throw Util.unexpectedNull("perks", "perks", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Absence is checked only after endObject, so the order of keys in the input does not
        // matter.
        val myAccount: MyAccountConfig = myAccountResult ?: throw Util.missingProperty("myAccount", "myAccount", reader)
        val perks: PerksFeatureConfig = perksResult ?: throw Util.missingProperty("perks", "perks", reader)
        return AccountFeatureConfig(myAccount, perks)
    }

    override fun toJson(writer: JsonWriter, value: AccountFeatureConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("myAccount")
        myAccountConfigAdapter.toJson(writer, value.myAccount)
        writer.name("perks")
        perksFeatureConfigAdapter.toJson(writer, value.perks)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 is the exact length of the label appended.
        return buildString(42) {
            append("GeneratedJsonAdapter(AccountFeatureConfig)")
        }
    }
}
