/*
 * Moshi adapter that reads and writes MyAccountConfig as a flat JSON object. fromJson collects
 * each known key into a nullable slot and skips unknown ones, rejecting explicit nulls as they
 * appear. It then requires every slot to be filled once the object closes. toJson writes the three
 * keys in declared order.
 */
package com.pelnenix.feature.account.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyAccountConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyAccountConfig>() {

    /**
     * This order fixes the selectName indices: deleteAccountUrl is 0, myOrdersUrl is 1 and
     * cancellationFlowEnabled is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deleteAccountUrl", "myOrdersUrl", "cancellationFlowEnabled")
    /**
     * One string adapter is shared by both URL fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deleteAccountUrl")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "cancellationFlowEnabled")

    override fun fromJson(reader: JsonReader): MyAccountConfig {
        reader.beginObject()
        var deleteAccountUrlResult: String? = null
        var myOrdersUrlResult: String? = null
        var cancellationFlowEnabledResult: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but null, e.g. "deleteAccountUrl": null, throws at
                    // once rather than reaching the missing-property check.
                    deleteAccountUrlResult = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleteAccountUrl", "deleteAccountUrl", reader)
                }

                1 -> {
                    myOrdersUrlResult = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("myOrdersUrl", "myOrdersUrl", reader)
                }

                2 -> {
                    cancellationFlowEnabledResult = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cancellationFlowEnabled", "cancellationFlowEnabled", reader)
                }
            }
        }
        reader.endObject()

        // For example, input holding only myOrdersUrl and cancellationFlowEnabled ends the loop
        // with deleteAccountUrlResult still null, so this line throws.
        val deleteAccountUrl = deleteAccountUrlResult ?: throw Util.missingProperty("deleteAccountUrl", "deleteAccountUrl", reader)
        val myOrdersUrl = myOrdersUrlResult ?: throw Util.missingProperty("myOrdersUrl", "myOrdersUrl", reader)
        val cancellationFlowEnabled = cancellationFlowEnabledResult ?: throw Util.missingProperty("cancellationFlowEnabled", "cancellationFlowEnabled", reader)
        return MyAccountConfig(deleteAccountUrl, myOrdersUrl, cancellationFlowEnabled)
    }

    override fun toJson(writer: JsonWriter, value: MyAccountConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("deleteAccountUrl")
        stringAdapter.toJson(writer, value.deleteAccountUrl)
        writer.name("myOrdersUrl")
        stringAdapter.toJson(writer, value.myOrdersUrl)
        writer.name("cancellationFlowEnabled")
        booleanAdapter.toJson(writer, value.cancellationFlowEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 is the exact length of the label appended.
        return buildString(37) {
            append("GeneratedJsonAdapter(MyAccountConfig)")
        }
    }
}
